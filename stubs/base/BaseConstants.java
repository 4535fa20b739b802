package base;

/**
 * Stand-in for the Play services constants base class that signin.internal.ApiConstants extends;
 * it declares no members.
 */
public class BaseConstants {
}
