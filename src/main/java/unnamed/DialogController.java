/*
 * Contract for an object that can show and hide a dialog on request.
 */
package unnamed;

public interface DialogController {
    void hideDialog();

    void showDialog();
}
