/*
 * Empty public base class with no fields or methods.
 */
package style;

public class StyleBase {}
