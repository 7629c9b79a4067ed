/*
 * Gives callers access to one ActivityResultLauncher instance.
 */
package unnamed;

public interface LauncherProvider
{
    androidx.activity.result.ActivityResultLauncher getLauncher();
}
