package app.schedule;

/**
 * A one-shot effect the view model sends to the screen through sharedEvents: OpenBrowser,
 * OpenWebView or CloseAuthWeb.
 */
public interface UiEffect {
}
