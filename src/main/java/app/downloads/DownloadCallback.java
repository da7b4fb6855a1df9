/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.downloads;

public interface DownloadCallback {
}
