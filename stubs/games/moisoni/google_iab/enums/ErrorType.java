// Stand-in for ErrorType of the google-inapp-billing library: not served. Only the error the
// stand-in reports.
package games.moisoni.google_iab.enums;

public enum ErrorType {
    BILLING_UNAVAILABLE
}
