// Stand-in for the Firebase Auth SDK, which no registry here serves: only the members this app calls.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

/** Firebase's sign-in service is not rebuilt here, so no sign-in ever succeeds and nobody is signed in. */
public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  private FirebaseAuth() {}

  @NonNull
  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  /** Fails at once: the task completes with an exception saying the service is not available. */
  @NonNull
  public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
    return Tasks.forException(
        new FirebaseApiNotAvailableException("Firebase Auth sign-in is not available here"));
  }

  /** Always null, since no sign-in can succeed. */
  @Nullable
  public FirebaseUser getCurrentUser() {
    return null;
  }
}
