/*
 * Server error body: an array of details, each with an error code, message and action, all stored
 * without null checks.
 */
package com.evnorix.android.zenauthnext.response;

public final class ErrorResponse {
    private final ErrorDetail[] errors;

    public ErrorResponse(ErrorDetail[] errorDetailArr) {
        // The caller's array is kept by reference, so getErrors returns that same array and edits
        // to it show through.
        this.errors = errorDetailArr;
    }

    public final ErrorDetail[] getErrors() {
        return this.errors;
    }

    public static final class ErrorDetail {
        private final String action;
        private final String errCode;
        private final String message;

        public ErrorDetail(String errCode, String message, String action) {
            this.errCode = errCode;
            this.message = message;
            this.action = action;
        }

        public final String getAction() {
            return this.action;
        }

        public final String getErrCode() {
            return this.errCode;
        }

        public final String getMessage() {
            return this.message;
        }
    }
}
