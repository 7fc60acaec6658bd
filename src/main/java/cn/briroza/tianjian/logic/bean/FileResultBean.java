/*
 * Groups three attachment sets, each a FileBean that pairs an attachmentType string with a list of
 * file strings. toString nests each FileBean's own toString.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

import java.util.List;

public class FileResultBean extends BaseBean {
    /**
     * investigateFile : {"attachmentType":"XCJC","fileList":[]}
     * rectificationFile : {}
     * rectificationReviewFile : {}
     */

    public FileBean investigateFile;
    /**
     * Any of the three FileBean fields may be null, and toString then prints "null" for it through
     * string concatenation instead of failing.
     */
    public FileBean rectificationFile;
    public FileBean rectificationReviewFile;

    @Override
    public String toString() {
        return "FileResultBean{" +
                "investigateFile=" + investigateFile +
                ", rectificationFile=" + rectificationFile +
                ", rectificationReviewFile=" + rectificationReviewFile +
                '}';
    }

    public static class FileBean {
        /**
         * attachmentType : XCJC
         * fileList : []
         */

        public String attachmentType;
        /**
         * An empty fileList prints as [] in toString, while an unset one prints as null.
         */
        public List<String> fileList;

        @Override
        public String toString() {
            return "FileBean{" +
                    "attachmentType='" + attachmentType + '\'' +
                    ", fileList=" + fileList +
                    '}';
        }


    }
}
