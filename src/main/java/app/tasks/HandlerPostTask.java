package app.tasks;

/**
 * Posts the given task to the handler each time the timer fires.
 */
public final class HandlerPostTask extends java.util.TimerTask {
   public final android.os.Handler handler;
   public final app.tasks.MultiTaskRunnable task;

   public HandlerPostTask(android.os.Handler handler, app.tasks.MultiTaskRunnable task) {
      super();
      this.handler = handler;
      this.task = task;
   }

   /**
    * Runs on the Timer's background thread; posting moves the task onto the handler's thread
    * instead.
    */
   @Override
   public final void run() {
      this.handler.post(this.task);
   }
}
