/*
 * Returns true when a view is a TextView that passes any of these checks, tried in order, with the
 * first hit ending the search: password, Luhn-valid card number, person name, postal address,
 * phone, email. Each check catches its own errors, reports them to CrashReporter and counts them
 * as a miss. Whenever CrashReporter.isReported is true for this class, the method returns false or
 * the check counts as a miss.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public class PaymentFieldValidator {

    public static boolean isValidPaymentField(View view) {
        // Stays false for views that are not TextViews, and for TextViews that fail every check.
        boolean check = false;
        if (CrashReporter.isReported(
                PaymentFieldValidator.class)) {
            return false;
        }
        try {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                boolean isPassword;
                if (CrashReporter.isReported(
                        PaymentFieldValidator.class)) {
                    isPassword = false;
                } else {
                    try {
                        // The input type must equal 128 exactly; for example, 129 does not match.
                        // A PasswordTransformationMethod counts as a password whatever the input
                        // type is.
                        isPassword = textView.getInputType() == 128 || (textView.getTransformationMethod() instanceof PasswordTransformationMethod);
                    } catch (Throwable th) {
                        CrashReporter.reportCrash(th, PaymentFieldValidator.class);
                        isPassword = false;
                    }

                }
                if (!isPassword) {
                    boolean isCardNumber = false;
                    if (!CrashReporter.isReported(
                            PaymentFieldValidator.class)) {
                        try {
                            // 12 to 19 digits that pass the Luhn checksum
                            String text = ViewUtils.getText(textView).replaceAll("\\s", "");
                            int size = text.length();
                            // Lengths outside 12 to 19 skip the checksum and leave isCardNumber
                            // false.
                            if (size >= 12 && size <= 19) {
                                int sum = 0;
                                boolean x2 = false;
                                boolean digitsOnly = true;
                                for (int length = size - 1; length >= 0; length--) {
                                    int d = text.charAt(length);
                                    // 48 to 57 are the character codes of '0' to '9'. Any other
                                    // character ends the loop and fails the check.
                                    if (d < 48 || d > 57) {
                                        digitsOnly = false;
                                        break;
                                    }
                                    d -= 48;
                                    // Every second digit, counting from the rightmost, is doubled.
                                    if (x2) {
                                        d *= 2;
                                        if (d > 9) {
                                            // For doubled values 10 to 18 this equals subtracting
                                            // 9; for example, 7 becomes 14, then 5. Tracing
                                            // "000000000018": 8 plus 1 doubled (2) gives 10, and
                                            // 10 % 10 is 0, so the number passes.
                                            d = (d % 10) + 1;
                                        }
                                    }
                                    sum += d;
                                    x2 = !x2;
                                }
                                isCardNumber = digitsOnly && sum % 10 == 0;
                            }
                        } catch (Throwable th2) {
                            CrashReporter.reportCrash(th2, PaymentFieldValidator.class);
                        }
                    }
                    if (!isCardNumber) {
                        boolean isPersonName;
                        if (CrashReporter.isReported(
                                PaymentFieldValidator.class)) {
                            isPersonName = false;
                        } else {
                            try {
                                // This and the postal-address and phone checks below compare the
                                // whole input type for exact equality, like the password check.
                                isPersonName = textView.getInputType() == 96;
                            } catch (Throwable th22) {
                                CrashReporter.reportCrash(th22, PaymentFieldValidator.class);
                                isPersonName = false;
                            }

                        }
                        if (!isPersonName) {
                            boolean isPostalAddress;
                            if (CrashReporter.isReported(
                                    PaymentFieldValidator.class)) {
                                isPostalAddress = false;
                            } else {
                                try {
                                    isPostalAddress = textView.getInputType() == 112;
                                } catch (Throwable th222) {
                                    CrashReporter.reportCrash(th222, PaymentFieldValidator.class);
                                    isPostalAddress = false;
                                }

                            }
                            if (!isPostalAddress) {
                                boolean isPhone;
                                if (CrashReporter.isReported(
                                        PaymentFieldValidator.class)) {
                                    isPhone = false;
                                } else {
                                    try {
                                        isPhone = textView.getInputType() == 3;
                                    } catch (Throwable th2222) {
                                        CrashReporter.reportCrash(th2222, PaymentFieldValidator.class);
                                        isPhone = false;
                                    }
                                }
                                if (!isPhone) {
                                    boolean isEmail;
                                    if (CrashReporter.isReported(
                                            PaymentFieldValidator.class)) {
                                        isEmail = false;
                                    } else {
                                        try {
                                            // If the type does not match, the text itself is
                                            // tested against Patterns.EMAIL_ADDRESS. Null or empty
                                            // text counts as not an email.
                                            if (textView.getInputType() == 32) {
                                                isEmail = true;
                                            } else {
                                                String text = ViewUtils.getText(textView);
                                                if (text != null && text.length() != 0) {
                                                    isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                                } else {
                                                    isEmail = false;
                                                }
                                            }
                                        } catch (Throwable th22222) {
                                            CrashReporter.reportCrash(th22222, PaymentFieldValidator.class);
                                            isEmail = false;
                                        }
                                    }
                                    if (!isEmail) {
                                        // Reached only after every check has missed, so false is
                                        // returned.
                                        return check;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached as soon as any check succeeds.
                check = true;
            }
            return check;
        } catch (Throwable th22222) {
            CrashReporter.reportCrash(th22222, PaymentFieldValidator.class);
            return false;
        }
    }
}
