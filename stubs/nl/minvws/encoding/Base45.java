// Stand-in for the Base45 codec (nl.minvws.encoding:base45), which no registry serves. It decodes
// Base45 text (RFC 9285): each group of three characters c, d, e gives the two bytes of
// c + 45 * d + 45 * 45 * e, and a last group of two characters gives one byte.
package nl.minvws.encoding;

public final class Base45 {

    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
    private static final int BASE = 45;
    private static final Decoder DECODER = new Decoder();

    private Base45() {
    }

    public static Decoder getDecoder() {
        return DECODER;
    }

    public static final class Decoder {

        private Decoder() {
        }

        public byte[] decode(String text) {
            int length = text.length();
            if (length % 3 == 1) {
                throw new IllegalArgumentException("Base45 text of length " + length + " has a lone last character");
            }
            byte[] bytes = new byte[length / 3 * 2 + (length % 3 == 2 ? 1 : 0)];
            int out = 0;
            for (int i = 0; i < length; i += 3) {
                int groupLength = Math.min(3, length - i);
                int value = 0;
                int weight = 1;
                for (int j = 0; j < groupLength; j++) {
                    value += digit(text.charAt(i + j)) * weight;
                    weight *= BASE;
                }
                if (groupLength == 3) {
                    if (value > 0xFFFF) {
                        throw new IllegalArgumentException("Base45 group " + text.substring(i, i + 3) + " is out of range");
                    }
                    bytes[out++] = (byte) (value >> 8);
                    bytes[out++] = (byte) value;
                } else {
                    if (value > 0xFF) {
                        throw new IllegalArgumentException("Base45 group " + text.substring(i) + " is out of range");
                    }
                    bytes[out++] = (byte) value;
                }
            }
            return bytes;
        }

        private static int digit(char c) {
            int digit = ALPHABET.indexOf(c);
            if (digit < 0) {
                throw new IllegalArgumentException("Not a Base45 character: '" + c + "'");
            }
            return digit;
        }
    }
}
