package adchoices;

/**
 * Stand-in for the ads SDK's object wrapper handed across its binder interfaces (and the native
 * ad's AdChoices info); nothing is wrapped here.
 */
public interface AdChoicesInfo {
}
