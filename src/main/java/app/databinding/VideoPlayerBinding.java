/*
 * Holds the player screen's back button, title and player view, which a subclass maps and passes
 * in, and leaves setIsVisible to that subclass. isVisible starts null until the subclass stores a
 * value for its bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

/**
 * Base binding for R.layout.activity_player. isVisible shows or hides the overlay with the back
 * button and the lesson title.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView lessonTitle;
    @NonNull
    public final PlayerView playerView;

    @Nullable
    protected Boolean isVisible;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, TextView lessonTitle, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.lessonTitle = lessonTitle;
        this.playerView = playerView;
    }

    public abstract void setIsVisible(@Nullable Boolean isVisible);
}
