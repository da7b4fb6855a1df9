package app.ui.dialog;

public final class AlertHeightCalculator extends f.k.b.c_2 implements f.k.a.a_2<Integer> {
    public final AlertDialogHost dialog;

    public AlertHeightCalculator(AlertDialogHost dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Integer a() {
        return AlertDialogHost.availableHeight(this.dialog) - AlertDialogHost.topInset(this.dialog) - AlertDialogHost.bottomInset(this.dialog);
    }
}
