/*
 * Adds no behavior to MiddlewareWebChromeBase; BaseWebFragment appends it to the end of the chrome
 * middleware chain.
 */
package app.web.agent;

import com.just.agentweb.MiddlewareWebChromeBase;

public final class DefaultChromeClient extends MiddlewareWebChromeBase {
}
