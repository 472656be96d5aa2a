/*
 * Stand-in for the app's HTTP API server: a web page the app opens in its browser views (an
 * article's body, the user's notices), answered as HTML instead of the envelope.
 */
package standin.apiserver;

final class WebPage {
    final String html;

    private WebPage(String html) {
        this.html = html;
    }

    /** A page with a title, a line under it and paragraphs (one a line of body). */
    static WebPage of(String title, String subtitle, String body) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>")
                .append(escape(title)).append("</title></head><body><h2>").append(escape(title))
                .append("</h2><p><small>").append(escape(subtitle)).append("</small></p>");
        for (String paragraph : body.split("\n")) {
            html.append("<p>").append(escape(paragraph)).append("</p>");
        }
        return new WebPage(html.append("</body></html>").toString());
    }

    /** The page with script run at the end of its body (a page that talks to the app through its bridge). */
    WebPage withScript(String script) {
        return new WebPage(html.replace("</body>", "<script>" + script + "</script></body>"));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
