package unnamed;

import com.google.android.exoplayer2.Bundleable;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods for using {@link Bundleable} objects.
 */
public final class BundleableUtil {

  private BundleableUtil() {
  }

  /**
   * Converts a {@link List} of {@link Bundleable bundleables} into an {@link ArrayList}
   * of {@link Bundle bundles}.
   */
  public static <T extends Bundleable> ArrayList<Bundle> toBundleArrayList(List<T> bundleables) {
    ArrayList<Bundle> result = new ArrayList<>(bundleables.size());
    for (int i = 0; i < bundleables.size(); i++) {
      result.add(bundleables.get(i).toBundle());
    }
    return result;
  }

  /**
   * Converts a {@link List} of {@link Bundleable bundleables} into an {@link
   * ImmutableList} of {@link Bundle bundles}.
   */
  public static <T extends Bundleable> ImmutableList<Bundle> toBundleImmutableList(
      List<T> bundleables) {
    ImmutableList.Builder<Bundle> result = ImmutableList.builder();
    for (int i = 0; i < bundleables.size(); i++) {
      result.add(bundleables.get(i).toBundle());
    }
    return result.build();
  }

  /**
   * Converts a {@link List} of {@link Bundle bundles} to an {@link ImmutableList} of {@link
   * Bundleable bundleables}.
   */
  public static <T extends Bundleable> ImmutableList<T> fromBundleList(
      Bundleable.Creator<T> objectCreator, List<Bundle> bundles) {
    ImmutableList.Builder<T> result = ImmutableList.builder();
    for (int i = 0; i < bundles.size(); i++) {
      result.add(objectCreator.fromBundle(bundles.get(i)));
    }
    return result.build();
  }

  /**
   * Returns the {@link Bundle} representation of a given {@link Bundleable} object if it is not
   * null. Returns null otherwise.
   */
  @Nullable
  public static Bundle toNullableBundle(@Nullable Bundleable bundleable) {
    return bundleable == null ? null : bundleable.toBundle();
  }

  /**
   * Returns a {@code bundleable} object created from {@code bundle} if it is not null. Returns
   * {@code defaultValue} otherwise.
   */
  public static <T extends Bundleable> T fromBundleOrDefault(
      Bundleable.Creator<T> objectCreator, @Nullable Bundle bundle, T defaultValue) {
    return bundle != null ? objectCreator.fromBundle(bundle) : defaultValue;
  }

  /**
   * Returns a {@code bundleable} object created from {@code bundle} if it is not null. Returns
   * null otherwise.
   */
  @Nullable
  public static <T extends Bundleable> T fromNullableBundle(
      Bundleable.Creator<T> objectCreator, @Nullable Bundle bundle) {
    return bundle == null ? null : objectCreator.fromBundle(bundle);
  }
}
