/*
 * Copies the app's R.id view ids into two nested holders under the same names, so code can refer
 * to a view id through AppIds instead of R. Each constant equals the R.id value of the same name,
 * so a lookup with either finds the same view. Adding a view here requires its R.id entry to exist
 * first.
 */
package app.navigation;

import com.ixrira.app.R;

/**
 * View ids under the names the cells and screens use (AppIds.ViewIds.x, AppIds.id.x): the app's R.id values.
 */
public final class AppIds {
    /**
     * Ids of the cell and screen views: buttons, labels, images, stats, and the subscription title
     * and price fields.
     */
    public static final class ViewIds {
        public static final int btnAction = R.id.btnAction;
        public static final int btnBuyCore = R.id.btnBuyCore;
        public static final int btnLogout = R.id.btnLogout;
        public static final int checkMark = R.id.checkMark;
        public static final int imgAvatar = R.id.imgAvatar;
        public static final int imgHeader = R.id.imgHeader;
        public static final int lblTitle = R.id.lblTitle;
        public static final int lblSubtitle = R.id.lblSubtitle;
        public static final int lstRecentClasses = R.id.lstRecentClasses;
        public static final int meditationReminderPref = R.id.meditationReminderPref;
        public static final int percentOff = R.id.percentOff;
        public static final int prefLighting = R.id.prefLighting;
        public static final int priceSubscription = R.id.priceSubscription;
        public static final int progressBar = R.id.progressBar;
        public static final int progressViewImg = R.id.progressViewImg;
        public static final int radioButton = R.id.radioButton;
        public static final int separator = R.id.separator;
        public static final int titleSubscription = R.id.titleSubscription;
        public static final int txtName = R.id.txtName;
        public static final int txtStat1 = R.id.txtStat1;
        public static final int txtStat1Label = R.id.txtStat1Label;
        public static final int txtStat2 = R.id.txtStat2;
        public static final int txtStat2Label = R.id.txtStat2Label;
        public static final int txtStat3 = R.id.txtStat3;
        public static final int txtStat3Label = R.id.txtStat3Label;
        public static final int versionText = R.id.versionText;
    }

    /**
     * Ids of the join button and of the two settings containers, one for admin and one for
     * non-admin.
     */
    public static final class id {
        public static final int btnJoin = R.id.btnJoin;
        public static final int containerSettingsAdmin = R.id.containerSettingsAdmin;
        public static final int containerSettingsNonAdmin = R.id.containerSettingsNonAdmin;
    }
}
