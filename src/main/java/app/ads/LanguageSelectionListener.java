/*
 * Serves as the language selection activity's LanguageActionListener and keeps a reference to that
 * activity; the class adds no methods of its own.
 */
package app.ads;

import developer.motape.LanguageSelectionActivity;

import app.listener.LanguageActionListener;

public class LanguageSelectionListener implements LanguageActionListener {
    public final LanguageSelectionActivity activity;

    public LanguageSelectionListener(LanguageSelectionActivity activity) {
        this.activity = activity;
    }
}
