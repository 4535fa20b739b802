/*
 * Adds no behavior to MiddlewareWebClientBase; BaseWebFragment appends it to the end of the web
 * client middleware chain.
 */
package app.web.agent;

import com.just.agentweb.MiddlewareWebClientBase;

public final class DefaultWebClient extends MiddlewareWebClientBase {
}
