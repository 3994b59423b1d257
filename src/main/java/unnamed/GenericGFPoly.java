/*
 * Represents a polynomial whose coefficients are elements of a GaloisField, stored from the
 * highest degree down to the constant term. The constructor removes leading zeros, so element 0 is
 * nonzero unless the polynomial is the zero polynomial {0}. isZero, getDegree and the arithmetic
 * all rely on that rule. Addition is a coefficient-wise XOR, multiplication by a term goes through
 * field.multiply, and toString prints each coefficient as a power of a using the field's logTable.
 */
package unnamed;

/**
 * polinomio com coeficientes em um campo de Galois
 */
public final class GenericGFPoly {

    public final GaloisField field;
    public final int[] coefficients;

    /**
     * coeficientes do termo mais alto ao mais baixo; zeros a esquerda sao removidos.
     * Precisa ter pelo menos um coeficiente.
     */
    public GenericGFPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Example: {0,0,3,1} leaves firstNonZero at 2 and keeps {3,1}, which is degree 1. An
        // all-zero input such as {0,0} collapses to {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            // Without a leading zero, the caller's array is stored as it is, so later changes to
            // that array change this polynomial.
            this.coefficients = coefficients;
        }
    }

    // Retorna se esta é ou não é zero
    public boolean isZero() {
        // This check is valid only because leading zeros were stripped: just {0} has a zero in its
        // first slot.
        return coefficients[0] == 0;
    }

    // Retorna o coeficiente do termo de grau dado
    public int getCoefficient(int degree) {
        // Degree counts from the right end. For {3,1}, degree 0 reads index 1 (value 1) and degree
        // 1 reads index 0 (value 3); a degree above getDegree() indexes below 0 and throws.
        return coefficients[coefficients.length - 1 - degree];
    }


    // xor on two polynomials
    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other polynomial object itself rather than a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // Example: {1,2,3} plus {5,6} gives lengthDiff 1, so 1 is copied over, then 2^5=7 and
        // 3^6=5, for {1,7,5}. Equal leading terms cancel, and the constructor then trims the
        // result.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copia os termos mais altos do maior
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i-lengthDiff] ^ largerCoefficients[i];
        }

        return new GenericGFPoly(field, sumDiff);
    }

    // Retorna a grau desse polinómio
    public int getDegree() {
        return coefficients.length - 1;
    }


    // Retorna uma copia desse polinomio multiplicada por um unico termo
    public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the field's shared zero polynomial instead of building a new
        // one.
        if (coefficient == 0) {
            return field.zero;
        }
        int size = coefficients.length;
        // The extra degree slots at the end stay 0, which shifts the terms up. Example: {3,1} with
        // degree 2 gives {3c,1c,0,0}, where each product comes from field.multiply.
        int[] product = new int[size+degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(field, product);
    }


    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * getDegree());
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // omite o coeficiente 1, exceto no termo constante
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    }else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
         return result.toString();
    }

}
