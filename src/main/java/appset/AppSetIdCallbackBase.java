/*
 * Empty abstract layer over the app set callback stub, which casts itself to this type.
 */
package appset;

public abstract class AppSetIdCallbackBase extends AppSetIdCallbacksStub {
}
