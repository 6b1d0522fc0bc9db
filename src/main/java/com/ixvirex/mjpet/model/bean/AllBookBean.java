/*
 * Models a response whose data holds a list of items plus a hasMore flag. Each item carries book
 * details and, beside them, an optional DiLeAPKBean.BodyBean.AppListBean and arrays of ad URL
 * strings for clicks, downloads, installs and impressions. All classes are mutable beans whose
 * getters hand back the stored objects and arrays themselves, so a caller that changes a returned
 * list or array changes this bean too. Every class implements Serializable, so Java serialization
 * can write the whole tree as long as the type of each non-null field is serializable as well.
 */
package com.ixvirex.mjpet.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 所有书籍
 */
public class AllBookBean implements Serializable {
  /**
   * Kept as a String here, whereas BookInfoBean and BookItem hold status as an int.
   */
  private String status;
  private String message;
  /**
   * Null until setData is called, so readers must check it before calling getList or isHasMore.
   */
  private AllBookDataBean data;

  public AllBookDataBean getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }

  public void setData(AllBookDataBean data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @Override public String toString() {
    return "AllBookBean{" +
        "status='" + status + '\'' +
        ", message='" + message + '\'' +
        ", data=" + data +
        '}';
  }

  public static class AllBookDataBean implements Serializable {
    private List<AllBookListBean> list;
    /**
     * Stored apart from the list, so an empty list can still come with hasMore true; nothing here
     * ties the two together.
     */
    private boolean hasMore;

    /**
     * Returns the stored list itself, not a copy, and returns null if setList was never called.
     */
    public List<AllBookListBean> getList() {
      return list;
    }

    public boolean isHasMore() {
      return hasMore;
    }

    public void setHasMore(boolean hasMore) {
      this.hasMore = hasMore;
    }

    public void setList(List<AllBookListBean> list) {
      this.list = list;
    }

    /**
     * Prints only list, wrapped in quotes, and leaves hasMore out of the output.
     */
    @Override public String toString() {
      return "AllBookDataBean{" +
          "list='" + list + '\'' +
          '}';
    }

    /**
     * One entry of the list, with fields in two groups: book details from id to is_exclusive, then
     * apkPageName, type, updateIcon, appListBean and the ad URL arrays.
     */
    public static class AllBookListBean implements Serializable {
      /**
       * Text id here, while BookInfoBean and BookItem use an int id.
       */
      private String id;
      private String name;
      private String author;
      private String cover;
      private String brief;
      private String create_time;
      private String category_name;
      /**
       * Score is kept as text; popularity and is_exclusive are ints that read 0 when never set.
       */
      private String score;
      private int popularity;
      private int is_exclusive;
      //apk包名
      private String apkPageName;
      private String type;
      //是否更新过ICON
      private boolean updateIcon;

      /**
       * Object of a type defined in DiLeAPKBean; this class only stores and returns it, and
       * serializing an item with it set requires that type to be Serializable.
       */
      private DiLeAPKBean.BodyBean.AppListBean appListBean;

      /**
       * Like the other URL arrays below, stored and returned as the same array reference; null
       * when never set, so callers iterating it must check first.
       */
      private String[] click_monitor_url;
      //广告详情页URL地址
      private String click_url;
      //开始下载URL链接
      private String[] download_start;
      /**
       * interaction_type and native_material_type are plain int codes; their values are not
       * checked or interpreted here, and both read 0 when unset.
       */
      private int interaction_type;
      private int native_material_type;
      //下载完成URL链接（数组）
      private String[] download;
      //广告展现日志 URL 地址（数组）
      private String[] impression_log_url;
      //安装完成URL链接（数组）
      private String[] install;
      //开始安装URL链接（数组）
      private String[] install_start;
      //落地页
      private String landing_page;

      public String getApkPageName() {
        return apkPageName;
      }

      public DiLeAPKBean.BodyBean.AppListBean getAppListBean() {
        return appListBean;
      }

      public String getAuthor() {
        return author;
      }

      public String getBrief() {
        return brief;
      }

      public String getCategory_name() {
        return category_name;
      }

      public String[] getClick_monitor_url() {
        return click_monitor_url;
      }

      public String getClick_url() {
        return click_url;
      }

      public String getCover() {
        return cover;
      }

      public String getCreate_time() {
        return create_time;
      }

      public String[] getDownload() {
        return download;
      }

      public String[] getDownload_start() {
        return download_start;
      }

      public String getId() {
        return id;
      }

      public String[] getImpression_log_url() {
        return impression_log_url;
      }

      public String[] getInstall() {
        return install;
      }

      public String[] getInstall_start() {
        return install_start;
      }

      public int getInteraction_type() {
        return interaction_type;
      }

      public int getIs_exclusive() {
        return is_exclusive;
      }

      public String getLanding_page() {
        return landing_page;
      }

      public String getName() {
        return name;
      }

      public int getNative_material_type() {
        return native_material_type;
      }

      public int getPopularity() {
        return popularity;
      }

      public String getScore() {
        return score;
      }

      public String getType() {
        return type;
      }

      /**
       * False for a new item until setUpdateIcon(true) is called.
       */
      public boolean isUpdateIcon() {
        return updateIcon;
      }

      public void setApkPageName(String apkPageName) {
        this.apkPageName = apkPageName;
      }

      public void setAppListBean(DiLeAPKBean.BodyBean.AppListBean appListBean) {
        this.appListBean = appListBean;
      }

      public void setAuthor(String author) {
        this.author = author;
      }

      public void setBrief(String brief) {
        this.brief = brief;
      }

      public void setCategory_name(String category_name) {
        this.category_name = category_name;
      }

      /**
       * Stores the caller's array as is; later changes to that array show through this bean.
       */
      public void setClick_monitor_url(String[] click_monitor_url) {
        this.click_monitor_url = click_monitor_url;
      }

      public void setClick_url(String click_url) {
        this.click_url = click_url;
      }

      public void setCover(String cover) {
        this.cover = cover;
      }

      public void setCreate_time(String create_time) {
        this.create_time = create_time;
      }

      public void setDownload(String[] download) {
        this.download = download;
      }

      public void setDownload_start(String[] download_start) {
        this.download_start = download_start;
      }

      public void setId(String id) {
        this.id = id;
      }

      public void setImpression_log_url(String[] impression_log_url) {
        this.impression_log_url = impression_log_url;
      }

      public void setInstall(String[] install) {
        this.install = install;
      }

      public void setInstall_start(String[] install_start) {
        this.install_start = install_start;
      }

      public void setInteraction_type(int interaction_type) {
        this.interaction_type = interaction_type;
      }

      public void setIs_exclusive(int is_exclusive) {
        this.is_exclusive = is_exclusive;
      }

      public void setLanding_page(String landing_page) {
        this.landing_page = landing_page;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setNative_material_type(int native_material_type) {
        this.native_material_type = native_material_type;
      }

      public void setPopularity(int popularity) {
        this.popularity = popularity;
      }

      public void setScore(String score) {
        this.score = score;
      }

      public void setType(String type) {
        this.type = type;
      }

      public void setUpdateIcon(boolean updateIcon) {
        this.updateIcon = updateIcon;
      }

      /**
       * Prints only the first seven book fields and omits score, popularity, the ad fields and
       * appListBean.
       */
      @Override public String toString() {
        return "AllBookListBean{" +
            "id='" + id + '\'' +
            ", name='" + name + '\'' +
            ", author='" + author + '\'' +
            ", cover='" + cover + '\'' +
            ", brief='" + brief + '\'' +
            ", create_time='" + create_time + '\'' +
            ", category_name='" + category_name + '\'' +
            '}';
      }
    }
  }
}
