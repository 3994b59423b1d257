/*
 * Expands a short digit code into a longer one by inserting zeros among its six middle digits,
 * with the layout chosen by the sixth of them.
 */
package unnamed;

public final class CodeStringFormatter extends UpcEanReader {

    public static final int[][] TABLES = {
            { 56, 52, 50, 49, 44, 38, 35, 42, 41, 37 },
            { 7, 11, 13, 14, 19, 25, 28, 21, 22, 26 }
    };

    public static String formatCode(String code) {
        char[] bytes = new char[6];
        // code needs at least 7 characters or getChars throws StringIndexOutOfBoundsException;
        // with exactly 7 the result has 11 characters, with 8 or more it has 12.
        code.getChars(1, 7, bytes, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(code.charAt(0));
        // Example: "01234565" gives bytes "123456"; '6' takes the default branch, so the result is
        // "0" + "12345" + "0000" + "6" + "5" = "012345000065".
        switch (bytes[5]) {
            case '0':
            case '1':
            case '2':
                sb.append(bytes, 0, 2);
                sb.append(bytes[5]);
                sb.append("0000");
                sb.append(bytes, 2, 3);
                break;
            case '3':
                sb.append(bytes, 0, 3);
                sb.append("00000");
                sb.append(bytes, 3, 2);
                break;
            case '4':
                sb.append(bytes, 0, 4);
                sb.append("00000");
                sb.append(bytes[4]);
                break;
            default:
                sb.append(bytes, 0, 5);
                sb.append("0000");
                sb.append(bytes[5]);
        }
        if(code.length() >= 8) {
            sb.append(code.charAt(7));
        }
        return sb.toString();
    }
}
