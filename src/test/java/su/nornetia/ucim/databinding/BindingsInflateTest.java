package su.nornetia.ucim.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static kotlin.jvm.JvmClassMappingKt.getKotlinClass;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import su.nornetia.ucim.R;
import su.nornetia.ucim.applicationLayer.App;
import su.nornetia.ucim.applicationLayer.dependencyInjection.DependencyInjectionStorage;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenIdParams;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;

/**
 * Inflates every binding class of su.nornetia.ucim.databinding through its own static inflate, so each
 * layout must inflate and hold every view that its binding requires, under the type the binding casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    /** The 143 checked-in binding classes and ChatScreenGroupChatInfoBinding. */
    private static final int BINDING_CLASSES = 144;

    /**
     * Bindings that no code calls, of layouts that follow the code running the screen instead (synthetic
     * accessors, findViewById or fragment transactions that name some views by other ids; res/values/ids.xml
     * declares the binding's ids). Their layouts must still inflate, and bind() must only report a view as
     * missing.
     */
    private static final Set<String> LAYOUT_FOLLOWS_OTHER_CODE = new HashSet<>(Arrays.asList(
            "ChatGalleryBinding", // ChatGalleryScreenActivity adds its fragments to chat_gallery_fragment_holder
            "ChatScreenChatInputMessageFieldBinding", // MessageInputView: quote_view
            "ChatScreenChatListMessageMediaUploadingBinding", // AudioAttachmentUploadingControl
            "ChatScreenChatListMessageMyBinding", // CurrentUserMessageViewHolder
            "ChatScreenChatListMessageMyNotSendBinding", // CurrentUserUnsentMessageViewHolder
            "CommonHeaderBaseBinding", // HeaderBase: backIcon, headerText, iconsLayout
            "CommonTextWithHeaderBinding", // TextWithHeader: tv_header, tv_text
            "ContactCardScreenBinding", // ContactCardScreenActivity
            "ContactCardScreenCardViewBinding", // ContactCardView
            "ContactCardScreenHeaderBinding", // ContactCardScreenHeader
            "DialPadScreenBinding", // DialPadScreenActivity
            "EditContactScreenBinding", // EditContactScreenActivity
            "EditContactScreenEditViewBinding", // ContactEditorView
            "EnterEventDialogueBinding", // JoinToEventDialogFragment
            "EnterEventPasswordDialogueBinding", // JoinToEventEnterPasswordDialogFragment
            "EventsListSeparatorBinding", // the conference list binds it with CommonListSeparatorBinding
            "ForgotPasswordScreenBinding", // ForgotPasswordScreenActivity
            "MainScreenBinding", // MainScreenActivity adds its fragments to fragment_holder
            "MainScreenSettingsBinding", // SettingsFragment
            "NoDataStubWithProgressBinding", // NoDataStubWithProgress
            "PopupToastConnectionBinding", // ToastViewFactory: text
            "PopupToastErrorBinding",
            "PopupToastInfoBinding",
            "PopupToastWarnBinding"));

    @Test
    public void everyBindingInflatesThroughItsOwnInflate() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<Class<?>> types = bindingClasses();
        assertEquals("binding classes found", BINDING_CLASSES, types.size());

        // The chat and gallery views inject from their screens' components in their constructors; the
        // screens cache these components (with their params) before inflating them.
        DependencyInjectionStorage injections = App.Companion.getInjections();
        injections.getComponent(getKotlinClass(ChatScreenComponent.class), new ChatScreenIdParams("room", null));
        injections.getComponent(getKotlinClass(ChatViewComponent.class), "room");
        injections.getComponent(getKotlinClass(ChatGalleryViewerComponent.class), "room", 0L);
        List<String> failed = new ArrayList<>();
        for (Class<?> type : types) {
            String name = type.getSimpleName();
            Throwable failure = null;
            try {
                inflate(type, inflater, context);
            } catch (InvocationTargetException e) {
                failure = e.getCause();
            }
            if (LAYOUT_FOLLOWS_OTHER_CODE.contains(name)) {
                if (!(failure instanceof NullPointerException)
                        || !String.valueOf(failure.getMessage()).startsWith("Missing required view with ID:")) {
                    failed.add(name + " should only miss a view of its own ids: " + rootCause(failure));
                }
            } else if (failure != null) {
                failed.add(name + " does not inflate: " + rootCause(failure));
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** The innermost cause, where an inflation error names its real reason. */
    private static Throwable rootCause(Throwable failure) {
        while (failure != null && failure.getCause() != null && failure.getCause() != failure) {
            failure = failure.getCause();
        }
        return failure;
    }

    /** Calls inflate(inflater, parent, false), or inflate(inflater, parent) for a binding of a merge layout. */
    private static Object inflate(Class<?> type, LayoutInflater inflater, Context context) throws Exception {
        try {
            return type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, new FrameLayout(context), false);
        } catch (NoSuchMethodException mergeLayout) {
            // The merge layouts are included in ConstraintLayouts.
            return type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, new ConstraintLayout(context));
        }
    }

    /** The top-level classes named *Binding in this package, from the class path's folders. */
    private static List<Class<?>> bindingClasses() throws Exception {
        ClassLoader loader = BindingsInflateTest.class.getClassLoader();
        String folder = BindingsInflateTest.class.getPackage().getName().replace('.', '/');
        // A folder can be listed by more than one loader, so names are collected once.
        Set<String> names = new TreeSet<>();
        Enumeration<URL> roots = loader.getResources(folder);
        for (URL root : Collections.list(roots)) {
            if (!"file".equals(root.getProtocol())) {
                continue;
            }
            String[] files = new File(root.toURI()).list();
            assertTrue("listing " + root, files != null);
            for (String file : files) {
                if (file.endsWith("Binding.class")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        List<Class<?>> types = new ArrayList<>();
        for (String name : names) {
            types.add(Class.forName(BindingsInflateTest.class.getPackage().getName() + "." + name, true, loader));
        }
        return types;
    }
}
