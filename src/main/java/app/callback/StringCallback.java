/*
 * Single-method callback that receives an sku string with its details string.
 */
package app.callback;

public interface StringCallback {
    void onResult(String sku, String details);
}
