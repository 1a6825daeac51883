// Stand-in for AndroidX core's ColorStateListInflaterCompat: inflates a <selector> colour list,
// resolving theme attributes, through the platform's ColorStateList.createFromXml.
package app.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class ColorStateListInflater {
    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
        // Uses the platform parser, unlike AndroidX, which parses the selector itself.
        return ColorStateList.createFromXml(r, parser, theme);
    }
}
