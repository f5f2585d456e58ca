package app.callback;

/**
 * Told which course card of the question-bank grid was tapped.
 */
public interface CourseClickListener {
    void onCourseClick(int position);
}
