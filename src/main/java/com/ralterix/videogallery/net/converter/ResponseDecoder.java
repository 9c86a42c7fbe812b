package com.ralterix.videogallery.net.converter;

/**
 * Stands in for the response decoder the code hides (called from GsonResponseBodyConverter). It
 * decodes nothing: it returns an empty string, so the converter parses the body as it came, which
 * is plain JSON from the server.
 */
public final class ResponseDecoder {

    /**
     * Only the static decode is used, so there are no instances.
     */
    private ResponseDecoder() {
    }

    /**
     * The body argument is never read, and every body gets the same answer.
     */
    public static String decode(String body) {
        return "";
    }
}
