package unnamed;

public final class OffloadSchedulingUtils {

  public static void setOffloadSchedulingEnabled(
      OffloadScheduler.Job unusedAccessibleJob, boolean unusedOffloadSchedulingEnabled) {}

  public static void setSleepingForOffload(
      OffloadScheduler.Job unusedAccessibleJob, boolean unusedSleeping) {}
}
