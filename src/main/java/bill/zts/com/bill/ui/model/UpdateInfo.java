/*
 * Gson target for update info JSON: each SerializedName maps a JSON key to a field, such as
 * update_url to updateUrl; only name and versionShort have getters.
 */
package bill.zts.com.bill.ui.model;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

    @SerializedName("name")
    public String name;

    @SerializedName("versionShort")
    public String versionShort;

    @SerializedName("changelog")    //更新说明
    public String changelog;

    @SerializedName("update_url")   //应用安装地址
    public String updateUrl;

    public String getName() {
        return name;
    }

    public String getVersionShort() {
        return versionShort;
    }

}
