/*
 * Banner helpers that return resource ids, the button text and icon URL, bind clicks and resolve
 * colours; each makes one call and keeps no state.
 */
package com.tapsdk.tapad.internal.parse.config;

import android.content.Context;
import android.view.View;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.weldador.hcx.R;

public final class ConfigIntProvider {
    public static int getTitleId() {
        return R.string.tapad_permissions_sensitive;
    }

    public static int privacyVersionTextId() {
        // Returns the same string id as versionFormatId in the kit ConfigIntProvider; colorId
        // below likewise matches installedTextColorId.
        return R.string.tapad_banner_version;
    }

    public static int colorId() {
        return R.color.tapad_banner_installed_text;
    }

    public static String getButtonText(AdInfo info) {
        return info.btnName;
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static String getImageUrl(MaterialInfo info) {
        return info.iconUrl;
    }

    public static int colorOf(Context context, int id) {
        return context.getResources().getColor(id);
    }
}
