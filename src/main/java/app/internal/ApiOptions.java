package app.internal;

/**
 * {@link ClientSettings} 中 API 選項映射的值型別。
 */
public final class ApiOptions {
}
