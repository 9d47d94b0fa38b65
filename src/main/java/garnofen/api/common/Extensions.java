/*
 * Static helpers that parse or clean strings without throwing, returning null, a default or an
 * empty string on bad input.
 */
package garnofen.api.common;

public final class Extensions {

    private Extensions() {

    }

    /**
     * Any failure, including null or text like "1.5", yields null rather than an exception.
     */
    public static Integer tryParseInt(String src) {
        try {
            return Integer.parseInt(src);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Integer tryParseInt(String src, Integer dflt) {
        try {
            return Integer.parseInt(src);
        } catch (Exception ignored) {
        }
        return dflt;
    }

    public static Double tryParseDouble(String src) {
        try {
            return Double.parseDouble(src);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns true only for "true" in any letter case; null or any other text gives false, never
     * null.
     */
    public static Boolean tryParseBoolean(String src) {
        return Boolean.parseBoolean(src);
    }

    /**
     * Removes every occurrence of the exact open and close tags anywhere in src, so "<b>x</b>"
     * with tag "b" gives "x".
     */
    public static String getTagContent(String src, String tag) {
        if (src == null || tag == null) {
            return "";
        }
        return src.replace("<" + tag + ">", "")
                .replace("</" + tag + ">", "");
    }

    public static String trySafeDefault(String test){
        return test != null ? test : "";
    }

}
