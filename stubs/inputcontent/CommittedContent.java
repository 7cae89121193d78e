// Stand-in for the content an input method commits (obfuscated as inputcontent.CommittedContent).
// A stand-in: only this obfuscated name is used; it carries androidx.core's real
// InputContentInfoCompat.
package inputcontent;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommittedContent {
    public final InputContentInfoCompat info;

    public CommittedContent(InputContentInfoCompat info) {
        this.info = info;
    }
}
