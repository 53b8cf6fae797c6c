// Stand-in for BillingResponse of the google-inapp-billing library: not served. What went wrong
// with a billing request.
package games.moisoni.google_iab.models;

import games.moisoni.google_iab.enums.ErrorType;

public class BillingResponse {
    private final ErrorType errorType;
    private final String debugMessage;

    public BillingResponse(ErrorType errorType, String debugMessage) {
        this.errorType = errorType;
        this.debugMessage = debugMessage;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
