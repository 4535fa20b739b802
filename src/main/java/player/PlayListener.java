/*
 * Callbacks a player view makes with a state code, an event code with optional extras, or an
 * action with its value.
 */
package player;

/**
 * Told by the player view of its state changes (QSVideoView's states: 2 playing, 4 paused, 5
 * completed, 6 error) and of the actions its float window asks the host for.
 */
public interface PlayListener {

    void onStatus(int status);

    void onEvent(int event, Integer... extras);

    void onAction(int action, int value);
}
