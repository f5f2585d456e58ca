/*
 * Groups one section's curriculum items under a course id and section title, along with a
 * selection flag. Two helpers count items: completed-or-in-progress items and items flagged new.
 * Two filter methods pick items by progress state or by the preview flag. All four methods walk
 * userInCourseCurriculumVM and unbox each item's Boolean flags, so the list and the flags they
 * read must be non-null. A null list or flag throws NullPointerException.
 */
package com.app.mistfmg.model.questionBankModel;

import H5.b_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionBankData implements Serializable {
    @b_2("courseid")
    private Integer courseid;
    @b_2("id")
    private Integer id;
    @b_2("isselected")
    private Boolean isselected;
    @b_2("sectiontitle")
    private String sectiontitle;
    @b_2("UserInCourseCurriculumVM")
    private List<UserInCourseCurriculumVM> userInCourseCurriculumVM = null;

    /**
     * Counts items that are completed or have a non-null other value, which is the Completed and
     * Paused groups of the filters combined. For example, items (completed), (not completed, other
     * "x") and (not completed, other null) give 2.
     */
    public int getCompleted() {
        int count = 0;
        for (int i = 0; i < this.userInCourseCurriculumVM.size(); i++) {
            if (this.userInCourseCurriculumVM.get(i).getIscompleted() || this.userInCourseCurriculumVM.get(i).getOther() != null) {
                count++;
            }
        }
        return count;
    }

    public Integer getCourseid() {
        return this.courseid;
    }

    /**
     * Matches filter exactly and case-sensitively. Paused means other is set and the item is not
     * completed, Completed means iscompleted is true, Unattempted means neither of those, and Free
     * means ispreview is true. The first three groups split the list, so each item lands in
     * exactly one of them. Any other filter, including null, returns the stored list itself rather
     * than a copy, so changes to that result reach this object.
     */
    public List<UserInCourseCurriculumVM> getFilteredCurriculumVM(String filter) {
        List<UserInCourseCurriculumVM> filtered = new ArrayList<>();
        if ("Paused".equals(filter)) {
            for (UserInCourseCurriculumVM item : this.userInCourseCurriculumVM) {
                if (item.getOther() != null && !item.getIscompleted()) {
                    filtered.add(item);
                }
            }
        } else if ("Completed".equals(filter)) {
            for (UserInCourseCurriculumVM item : this.userInCourseCurriculumVM) {
                if (item.getIscompleted()) {
                    filtered.add(item);
                }
            }
        } else if ("Unattempted".equals(filter)) {
            for (UserInCourseCurriculumVM item : this.userInCourseCurriculumVM) {
                if (item.getOther() == null && !item.getIscompleted()) {
                    filtered.add(item);
                }
            }
        } else if ("Free".equals(filter)) {
            for (UserInCourseCurriculumVM item : this.userInCourseCurriculumVM) {
                if (item.getIspreview().booleanValue()) {
                    filtered.add(item);
                }
            }
        } else {
            return this.userInCourseCurriculumVM;
        }
        return filtered;
    }

    /**
     * Works like getFilteredCurriculumVM, except the not-started group is named "Unseen". Passing
     * "Unattempted" here falls to the else branch and returns the whole stored list.
     */
    public List<UserInCourseCurriculumVM> getFilteredCurriculumVMVideo(String filter) {
        List<UserInCourseCurriculumVM> filtered = new ArrayList<>();
        if ("Paused".equals(filter)) {
            for (UserInCourseCurriculumVM item : this.userInCourseCurriculumVM) {
                if (item.getOther() != null && !item.getIscompleted()) {
                    filtered.add(item);
                }
            }
        } else if ("Completed".equals(filter)) {
            for (UserInCourseCurriculumVM item : this.userInCourseCurriculumVM) {
                if (item.getIscompleted()) {
                    filtered.add(item);
                }
            }
        } else if ("Unseen".equals(filter)) {
            for (UserInCourseCurriculumVM item : this.userInCourseCurriculumVM) {
                if (item.getOther() == null && !item.getIscompleted()) {
                    filtered.add(item);
                }
            }
        } else if ("Free".equals(filter)) {
            for (UserInCourseCurriculumVM item : this.userInCourseCurriculumVM) {
                if (item.getIspreview().booleanValue()) {
                    filtered.add(item);
                }
            }
        } else {
            return this.userInCourseCurriculumVM;
        }
        return filtered;
    }

    public Integer getId() {
        return this.id;
    }

    public Boolean getIsselected() {
        return this.isselected;
    }

    /**
     * Counts items whose isNew is true. For example, three items flagged (true, false, true) give
     * 2.
     */
    public int getNewCount() {
        int count = 0;
        for (int i = 0; i < this.userInCourseCurriculumVM.size(); i++) {
            if (this.userInCourseCurriculumVM.get(i).getIsNew().booleanValue()) {
                count++;
            }
        }
        return count;
    }

    public String getSectiontitle() {
        return this.sectiontitle;
    }

    public List<UserInCourseCurriculumVM> getUserInCourseCurriculumVM() {
        return this.userInCourseCurriculumVM;
    }

    /**
     * The only setter, which lets callers mark a section as selected after the data is stored.
     */
    public void setIsselected(Boolean isselected) {
        this.isselected = isselected;
    }
}
