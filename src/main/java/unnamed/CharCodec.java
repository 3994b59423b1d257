package unnamed;

public final class CharCodec extends Base40Encoder {

    @Override public int encodeChar(char input, StringBuilder output) {
        if (input == ' ') {
            output.append('\u0003');
            return 1;
        }
        if (input >= '0' && input <= '9') {
            output.append((char) (input - '0' + 4));
            return 1;
        }
        if (input >= 'a' && input <= 'z') {
            output.append((char) (input - 'a' + 14));
            return 1;
        }
        if (input < ' ') {
            output.append('\0');
            output.append(input);
            return 2;
        }
        if (input >= '!' && input <= '/') {
            output.append('\u0001');
            output.append((char) (input - '!'));
            return 2;
        }
        if (input >= ':' && input <= '@') {
            output.append('\u0001');
            output.append((char) (input - ':' + 15));
            return 2;
        }
        if (input >= '[' && input <= '_') {
            output.append('\u0001');
            output.append((char) (input - '[' + 22));
            return 2;
        }
        if (input == '`') {
            output.append('\u0002');
            output.append((char) (input - '`'));
            return 2;
        }
        if (input >= 'A' && input <= 'Z') {
            output.append('\u0002');
            output.append((char) (input - 'A' + 1));
            return 2;
        }
        if (input >= '{' && input <= 127) {
            output.append('\u0002');
            output.append((char) (input - '{' + 27));
            return 2;
        }
        // Above 127: upper shift, then encode the remaining low part
        output.append("\u0001\u001e");
        return encodeChar((char) (input - 128), output) + 2;
    }

    @Override public int getStep() {
        return 2;
    }
}
