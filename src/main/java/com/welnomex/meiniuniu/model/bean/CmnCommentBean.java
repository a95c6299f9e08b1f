/*
 * Holds one comment entry: its id, the commenting user's id and nickname, the text, the reply time
 * as a string, and a content-type code. No constructor is defined, so every field starts at null
 * or 0 until a setter fills it.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * 菜美游评论数据类
 */

public class CmnCommentBean {

    /**
     * 评论id，唯一
     */
    private int cmn_id;
    /**
     * 用户id
     */
    private int uid;
    /**
     * 评论内容
     */
    private String content;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 评论时间
     */
    private String replytime;
    /**
     * 内容类型（0:客户评论，1:系统评论，2:结束）
     */
    private int contenttype;

    public int getCmn_id() {
        return cmn_id;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the raw code. Callers decide how to treat each documented value, including 2, which
     * marks the end rather than a comment.
     */
    public int getContenttype() {
        return contenttype;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The time is kept as text, unlike CommentBean's millisecond long, so it must be parsed before
     * any numeric comparison or sorting.
     */
    public String getReplytime() {
        return replytime;
    }

    public int getUid() {
        return uid;
    }

    public void setCmn_id(int cmn_id) {
        this.cmn_id = cmn_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "CmnCommentBean{" +
                "cmn_id=" + cmn_id +
                ", uid=" + uid +
                ", content='" + content + '\'' +
                ", nickname='" + nickname + '\'' +
                ", replytime='" + replytime + '\'' +
                ", contenttype=" + contenttype +
                '}';
    }
}
