// Stand-in for the Connatix player SDK's HTMLFactory: builds the tags and the page the player WebView loads.
package com.quadator.connatixplayersdk.internal.managers;

import com.quadator.connatixplayersdk.external.PlayerType;
import com.quadator.connatixplayersdk.internal.models.HTMLStruct;

public class HTMLFactory {
    public static String a(TagType tag, String url, String content, PlayerType type) {
        switch (tag) {
            case genericScriptTag:
                return "<script src=\"" + url + "\"></script>";
            case titleTag:
                return "<title>" + content + "</title>";
            case playerScriptTag:
                return "<script src=\"" + content + "\"></script>";
            default:
                String renderer = type == PlayerType.ELEMENTS ? "cnxElements" : "cnxPlayspace";
                return "<div id=\"cnx-player\"></div><script>" + renderer + ".render(\"cnx-player\", " + content + ");</script>";
        }
    }

    public static String b(HTMLStruct page) {
        return "<html><head>" + page.head + "</head><body>" + page.player + page.config + "</body></html>";
    }
}
