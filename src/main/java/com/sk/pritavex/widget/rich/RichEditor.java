/*
 * Wraps a WebView around one contenteditable page and drives it with JavaScript. Every setter and
 * format command ends in exec, which runs the script at once when the page is ready or queues it
 * in pendingScripts until onPageFinished replays the queue in order. Text flows back the other
 * way: the page's input listener and each command call the bridge object, whose Bridge posts the
 * body HTML to the main thread, stores it in contents and passes it to the listener. No page
 * exists until initEditor runs; buildPage bakes the current font, colour, placeholder and contents
 * into it.
 */
package com.sk.pritavex.widget.rich;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rich-text editor of the activity detail screen: a WebView whose page body is editable. Formatting
 * commands go to the page as document.execCommand calls, and every edit reports the body's HTML
 * back through OnTextChangeListener. Calls made before the page has loaded (initEditor) are kept
 * and run once it has.
 */
public class RichEditor extends WebView {

    /**
     * Receives the editor's HTML after every change.
     */
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /**
     * Name under which Bridge is exposed to page scripts; buildPage and command both call it by
     * this name, so all three must agree.
     */
    private static final String BRIDGE = "RichEditorBridge";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Scripts waiting for the page: exec fills it while ready is false, and onPageFinished empties
     * it in order.
     */
    private final List<String> pendingScripts = new ArrayList<>();
    private boolean ready;
    /**
     * Java copy of the editor HTML: setHtml and Bridge write it after each edit; getHtml and
     * buildPage read it.
     */
    private String contents = "";
    private String placeholder = "";
    private int editorFontSize = 16;
    private int editorFontColor = Color.BLACK;
    private OnTextChangeListener onTextChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // JavaScript must be on for execCommand to run and for the page's input listener to reach
        // Bridge.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), BRIDGE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ready = true;
                // Queued scripts run in the order they were made, on a page whose body and style
                // are already in place. The queue is then emptied so the next page load does not
                // replay them.
                for (String script : pendingScripts) {
                    evaluateJavascript(script, null);
                }
                pendingScripts.clear();
            }
        });
    }

    /**
     * Loads the editable page with the font, colour, placeholder and HTML set so far.
     */
    public void initEditor() {
        // Clearing ready sends calls made during the load into the queue. Setters called before
        // this still shape the page through buildPage, and their queued scripts then set the same
        // value again.
        ready = false;
        loadDataWithBaseURL(null, buildPage(), "text/html", "utf-8", null);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public void setEditorFontSize(int px) {
        editorFontSize = px;
        // Example: 18 gives document.body.style.fontSize="18px"; quote turns the value into a JSON
        // string literal, which the script reads as a string.
        exec("document.body.style.fontSize=" + quote(px + "px") + ";");
    }

    public void setEditorFontColor(int color) {
        editorFontColor = color;
        exec("document.body.style.color=" + quote(toCssColor(color)) + ";");
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder == null ? "" : placeholder;
        exec("document.body.setAttribute('placeholder'," + quote(this.placeholder) + ");");
    }

    public void setHtml(String html) {
        // contents changes at once, so getHtml returns this HTML even before the page has applied
        // it.
        contents = html == null ? "" : html;
        exec("document.body.innerHTML=" + quote(contents) + ";");
    }

    /**
     * Returns the Java copy, which follows page edits only after Bridge's post to the main thread
     * has run.
     */
    public String getHtml() {
        return contents;
    }

    public void setFontSize(int size) {
        // The size goes to execCommand as text; the HTML fontSize command reads it on the 1 to 7
        // font scale.
        command("fontSize", String.valueOf(size));
    }

    public void setTextColor(int color) {
        command("foreColor", toCssColor(color));
    }

    public void setTextBackgroundColor(int color) {
        command("hiliteColor", toCssColor(color));
    }

    public void setFormatBold() {
        command("bold", null);
    }

    public void setFormatItalic() {
        command("italic", null);
    }

    public void setUnderline() {
        command("underline", null);
    }

    public void setStrikeThrough() {
        command("strikeThrough", null);
    }

    public void alignLeft() {
        command("justifyLeft", null);
    }

    public void alignCenter() {
        command("justifyCenter", null);
    }

    public void alignRight() {
        command("justifyRight", null);
    }

    public void alignJustify() {
        command("justifyFull", null);
    }

    public void setNumbered() {
        command("insertOrderedList", null);
    }

    public void setBulleted() {
        command("insertUnorderedList", null);
    }

    public void setIndent() {
        command("indent", null);
    }

    public void setSuperscript() {
        command("superscript", null);
    }

    public void undo() {
        command("undo", null);
    }

    public void redo() {
        command("redo", null);
    }

    /**
     * Inserts an image at the caret, scaled to the editor's width.
     */
    public void insertImage(String url, String alt) {
        // url and alt are escaped for the attribute; command then quotes the whole tag again as
        // the execCommand value.
        String img = "<img src=\"" + escapeAttr(url) + "\" alt=\"" + escapeAttr(alt) + "\" style=\"max-width:100%\"/>";
        command("insertHTML", img);
    }

    /**
     * Runs the execCommand with its value, or the JS null literal, then sends the body's new HTML
     * through the bridge, so contents and the listener see the command's result. Example: bold
     * gives document.execCommand("bold",false,null); followed by
     * RichEditorBridge.onTextChange(document.body.innerHTML);
     */
    private void command(String name, String value) {
        exec("document.execCommand(" + quote(name) + ",false," + (value == null ? "null" : quote(value)) + ");"
                + BRIDGE + ".onTextChange(document.body.innerHTML);");
    }

    private void exec(String script) {
        if (ready) {
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }

    /**
     * The placeholder is escaped because it sits inside an attribute, while contents goes in as
     * markup. The body:empty:before rule shows the placeholder only while the body has no
     * children, and the input listener reports each user edit.
     */
    private String buildPage() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">"
                + "<style>body{margin:0;padding:10px;min-height:200px;outline:0;word-wrap:break-word;"
                + "font-size:" + editorFontSize + "px;color:" + toCssColor(editorFontColor) + ";}"
                + "body:empty:before{content:attr(placeholder);color:#9e9e9e;}img{max-width:100%;}</style>"
                + "</head><body contenteditable=\"true\" placeholder=\"" + escapeAttr(placeholder) + "\">"
                + contents
                + "</body><script>document.body.addEventListener('input',function(){"
                + BRIDGE + ".onTextChange(document.body.innerHTML);});</script></html>";
    }

    private static String quote(String value) {
        return JSONObject.quote(value);
    }

    private static String escapeAttr(String value) {
        if (value == null) return "";
        // & is replaced first, so the & of entities added by the later replacements is not escaped
        // again. Example: a"b<c becomes a&quot;b&lt;c; null gives an empty string.
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String toCssColor(int color) {
        // Masks off alpha and prints six hex digits. Example: 0x80336699 gives #336699, and
        // Color.BLACK gives #000000.
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * Called from the page's script on a WebView thread; the change is handed to the main thread.
     */
    private class Bridge {
        @JavascriptInterface
        public void onTextChange(String html) {
            // Posting keeps contents and the listener on the main thread, where the other members
            // use them.
            mainHandler.post(() -> {
                contents = html == null ? "" : html;
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(contents);
                }
            });
        }
    }
}
