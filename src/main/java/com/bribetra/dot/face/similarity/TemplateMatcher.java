package com.bribetra.dot.face.similarity;

import androidx.annotation.NonNull;

import com.bribetra.iface.IFaceException;

/**
 * TemplateMatcher compares similarity between two different templates.
 */
public interface TemplateMatcher {

    /**
     * Matches two templates.
     * @param template1 Template 1
     * @param template2 Template 2
     * @return Match result containing similarity score
     */
    @NonNull
    Result match(@NonNull final Template template1, @NonNull final Template template2);

    /**
     * Matches two templates given as raw bytes.
     * @param templateBytes1 Template 1 bytes
     * @param templateBytes2 Template 2 bytes
     * @return Match result containing similarity score
     */
    @NonNull
    Result match(@NonNull final byte[] templateBytes1, @NonNull final byte[] templateBytes2);

    /**
     * A Result only carries the score. Instances come only from of().
     */
    final class Result {

        private final double score;

        private Result(final double score) {
            this.score = score;
        }

        /**
         * Factory method to create instance of the match result.
         * @param score Similarity score
         * @return Result of template Match method
         */
        public static Result of(final double score) {
            return new Result(score);
        }

        /**
         * Returns similarity score.
         * @return Similarity score
         */
        public double getScore() {
            return score;
        }
    }

    /**
     * MatchException is unchecked, so match() declares no throws clause. The native exception is
     * kept as the cause.
     */
    final class MatchException extends RuntimeException {

        private final Error error;

        private MatchException(@NonNull final Throwable throwable, @NonNull final Error error) {
            // The message is the same for every failure. The specific reason is in getError() and
            // in the cause.
            super("Template matching failed.", throwable);
            this.error = error;
        }

        @NonNull
        public static MatchException of(@NonNull final IFaceException e) {
            final Error error;
            // Native codes not listed here map to OTHER, so every IFaceException gets one of the
            // four public errors.
            switch (e.getCode()) {
                case VERIFICATION_VERSION:
                    error = Error.VERSION;
                    break;
                case VERIFICATION_INCOMPATIBLE:
                    error = Error.INCOMPATIBLE;
                    break;
                case VERIFICATION_CORRUPTED:
                    error = Error.CORRUPTED;
                    break;
                default:
                    error = Error.OTHER;
                    break;
            }

            return new MatchException(e, error);
        }

        @NonNull
        public Error getError() {
            return error;
        }

        public enum Error {
            VERSION,
            INCOMPATIBLE,
            CORRUPTED,
            OTHER
        }
    }
}
