/*
 * Holds one comment on an appointment: an id used to address replies, the commenter's nickname,
 * the text, and the time in epoch milliseconds. The constructor sets all four fields together.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * 查询预约评论集合-单条数据实体类
 */

public class CommentBean {
    /**
     * sx_comment_id 	评论ID，用于回复
     */
    private int sx_comment_id;
    /**
     * nickname 	用户昵称
     */
    private String nickname;
    /**
     * comment 	评论
     */
    private String comment;
    /**
     * time 	评论时间（时间戳ms）
     */
    private long time;

    /**
     * This is the only constructor, so the class has no no-argument form. time must be given in
     * milliseconds; for example, 1000 means one second after the epoch.
     */
    public CommentBean(int sx_comment_id, String nickname, String comment, long time) {
        this.sx_comment_id = sx_comment_id;
        this.nickname = nickname;
        this.comment = comment;
        this.time = time;
    }

    public String getComment() {
        return comment;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSx_comment_id() {
        return sx_comment_id;
    }

    /**
     * Returns milliseconds, so the value can be passed directly to java.util.Date, or divided by
     * 1000 to get seconds.
     */
    public long getTime() {
        return time;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSx_comment_id(int sx_comment_id) {
        this.sx_comment_id = sx_comment_id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "CommentBean{" +
                "sx_comment_id=" + sx_comment_id +
                ", nickname='" + nickname + '\'' +
                ", comment='" + comment + '\'' +
                ", time=" + time +
                '}';
    }
}
