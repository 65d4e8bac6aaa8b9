/*
 * Loads bundled typefaces from assets by name and caches them in one shared instance. getFont
 * compares the requested name with string resources and picks the matching asset file. It stores
 * the result in the map, so each name is resolved only once.
 */
package com.evnevo.happygo.view;

import android.content.Context;
import android.graphics.Typeface;

import com.evnevo.happygo.R;

import java.util.HashMap;

public class FontFactory {
	private HashMap<String, Typeface> fontMap;
	private static FontFactory instance = new FontFactory();

	private FontFactory() {
		fontMap = new HashMap<String, Typeface>();
	}

	public static FontFactory getInstance() {
		return instance;
	}

	public Typeface getFont(Context context, String fontName, Typeface defTf) {
		// On a miss, whatever is stored first is returned for that name from then on, a default
		// included, even if a later call passes another default.
		Typeface tf = fontMap.get(fontName);
		if(tf == null) {
			tf = defTf;
			try {
				// A null name throws inside the try, so it also falls back to defTf and is cached
				// under the null key.
				if(fontName.equals(context.getString(R.string.R_string_fontello))) {
					tf = Typeface.createFromAsset(context.getAssets(), "fonts/fontello.ttc");
				} else if(fontName.equals(context.getString(R.string.R_string_pingFangTC_regular))) {
					tf = Typeface.createFromAsset(context.getAssets(), "fonts/PingFangTC-Regular.ttf");
				} else if(fontName.equals(context.getString(R.string.R_string_avenir_next))) {
					tf = Typeface.createFromAsset(context.getAssets(), "fonts/Avenir Next.ttc");
				} else if(fontName.equals(context.getString(R.string.R_string_pingFangTC_bold))) {
					tf = Typeface.createFromAsset(context.getAssets(), "fonts/PingFangTC-Bold.ttf");
				} else if(fontName.equals(context.getString(R.string.R_string_pingFangTC_medium))) {
					tf = Typeface.createFromAsset(context.getAssets(), "fonts/PingFangTC-Medium.ttf");
				}
			} catch (Exception e) {
				// keep the default typeface
			}
			fontMap.put(fontName, tf);
		}
		return tf;
	}
}
