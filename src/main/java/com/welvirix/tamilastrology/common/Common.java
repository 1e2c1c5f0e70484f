/*
 * Holds values in static fields that any screen can read. resultList starts out null and is read
 * and written directly, with no locking.
 */
package com.welvirix.tamilastrology.common;

import com.welvirix.tamilastrology.bean.Post;

import java.util.List;

public class Common {

    /**
     * Action bar colour, as Color.parseColor reads it.
     */
    public static final String APP_MAIN_COLOR = "#8B1A1A";

    /**
     * Weekly feed posts, kept for the process once fetched.
     */
    public static List<Post> resultList;
}
