/*
 * A Glide model loader for Uri models whose scheme is file, android.resource or content. handles
 * decides by scheme alone. buildLoadData casts the model to Uri, keys the load on ObjectKey(uri)
 * and leaves building the fetcher to the FetcherFactory passed in. Each of the three nested
 * factories is both the ModelLoaderFactory Glide asks for a loader and the FetcherFactory that
 * loader calls back. They differ only in the data they fetch through their ContentResolver:
 * InputStream, AssetFileDescriptor or ParcelFileDescriptor.
 */
package app.uri;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Loads file, android.resource and content URIs through a ContentResolver. */
public final class UriLoader<Data> implements ModelLoader {
    /**
     * Scheme lookup is exact and case-sensitive, so "FILE" or "Content" is not handled. The
     * wrapper is unmodifiable, so this set cannot be changed after class load.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet(
            Arrays.asList(new String[]{"file", "android.resource", "content"})));
    /**
     * Decides which fetcher type every load from this loader uses.
     */
    public final FetcherFactory<Data> fetcherFactory ;

    public interface FetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public UriLoader(FetcherFactory<Data> factory) {
        this.fetcherFactory = factory;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // A model that is not a Uri throws ClassCastException here, as it does in handles.
        Uri uri = (Uri) model;
        // ObjectKey compares by the Uri's equals, so two equal Uri instances share one cache key.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.fetcherFactory.buildFetcher(uri));
    }

    @Override
    public final boolean handles(Object model) {
        // A relative Uri has a null scheme, and contains(null) on this HashSet-backed set returns
        // false, so such models are declined rather than failing.
        return SCHEMES.contains(((Uri) model).getScheme());
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            FetcherFactory<InputStream> {
        public final ContentResolver contentResolver;

        public InputStreamFactory(ContentResolver resolver) {
            this.contentResolver = resolver;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The factory passes itself, so the loader's buildFetcher calls come back to this
            // class.
            return new UriLoader<>(this);
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final DataFetcher<InputStream> buildFetcher(Uri uri) {
            // Fetches the Uri as an InputStream through the stored resolver.
            return new StreamLocalUriFetcher(this.contentResolver, uri);
        }
    }

    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>, FetcherFactory<AssetFileDescriptor> {
        public final ContentResolver contentResolver ;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.contentResolver = resolver;
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            // Same flow as InputStreamFactory, but the fetcher yields an AssetFileDescriptor.
            return new AssetFileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri,
            ParcelFileDescriptor>, FetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.contentResolver = resolver;
        }

        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            // Same flow again, but the fetcher yields a ParcelFileDescriptor.
            return new FileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }
    }
}
