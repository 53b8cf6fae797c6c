package app.listener;

/**
 * The host of a LanguageAdapter. It has no methods: LanguageClickListener casts it to
 * LanguageSelectionListener to reach the activity.
 */
public interface LanguageActionListener {
}
