/*
 * Stand-in for the app's HTTP API server: a file the app loads by its address (an uploaded
 * image), answered as its bytes instead of the envelope.
 */
package standin.apiserver;

final class WebFile {
    final byte[] content;

    WebFile(byte[] content) {
        this.content = content;
    }
}
