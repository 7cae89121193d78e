// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener, obfuscated here as
// inputcontent.CommitContentListener. A stand-in: only this obfuscated name is used.
package inputcontent;

import android.os.Bundle;

public interface CommitContentListener {
    boolean performContentReceive(CommittedContent content, int flags, Bundle opts);
}
