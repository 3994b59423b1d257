/*
 * Files each track group under the renderer that reports the best support for it, then picks at
 * most one track per renderer and returns the picks as a SelectionResult. process first asks every
 * renderer about every format, keeping groups that no renderer supports in an extra slot. It then
 * scores tracks per renderer track type using one snapshot of SelectionParameters, and lets only
 * the first renderer of type 1, 2 or 3 that yields a pick keep one. Disabled renderers are cleared
 * last, and an override found for a renderer's groups throws.
 */
package unnamed;

import android.graphics.Point;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public abstract class TrackSelectorBase extends Processor {
    /**
     * Keyed by renderer index, each map runs from that renderer's track group array to an
     * override; process only checks for a hit.
     */
    public final SparseArray<Map<ComponentArray, OverrideHolder>> overrides;
    /**
     * A renderer index set true here gets a null definition, and so a null RendererConfig,
     * whatever the scoring chose.
     */
    public final SparseBooleanArray disabledRenderers;

    public TrackSelectorBase() {
        this.overrides = new SparseArray<>();
        this.disabledRenderers = new SparseBooleanArray();
    }

    @Override
    public final void onComplete(Object state) {
        SquadLayoutData squadLayoutData = (SquadLayoutData) state;
    }

    /**
     * Every entry of rendererCapabilities must be non-null and a CodecRenderer, and this object
     * must be a ResultUtils, or an exception follows. A CodecQueryException from supportsFormat is
     * rethrown as a SelectionException that carries the failing renderer's index. The per-renderer
     * arrays are indexed by renderer position.
     */
    @Override
    public final SelectionResult process(RendererCapabilities[] rendererCapabilities, ComponentArray trackGroups) throws SelectionException {
        // One extra slot collects the track groups that no renderer supports.
        int[] rendererTrackGroupCounts = new int[rendererCapabilities.length + 1];
        // Each slot is sized for all groups, since one renderer might receive every group; the
        // arrays are trimmed to the real counts further down.
        int slotCount = rendererCapabilities.length + 1;
        TrackGroup[][] rendererTrackGroups = new TrackGroup[slotCount][];
        int[][][] formatSupport = new int[rendererCapabilities.length + 1][][];
        for (int i = 0; i < slotCount; i++) {
            int size = trackGroups.size;
            rendererTrackGroups[i] = new TrackGroup[size];
            formatSupport[i] = new int[size][];
        }
        int rendererCount = rendererCapabilities.length;
        int[] mixedMimeTypeAdaptationSupport = new int[rendererCount];
        for (int i = 0; i < rendererCount; i++) {
            Objects.requireNonNull(rendererCapabilities[i]);
            // Every renderer gets the fixed value 4, which goes unchanged into SquadLayoutData.
            mixedMimeTypeAdaptationSupport[i] = 4;
        }
        for (int groupIndex = 0; groupIndex < trackGroups.size; groupIndex++) {
            TrackGroup trackGroup = trackGroups.components[groupIndex];
            // rendererIndex starts at the extra slot, so a group whose formats report level 0 on
            // every renderer stays unassociated.
            int rendererIndex = rendererCapabilities.length;
            int bestSupport = 0;
            rendererLoop:
            for (int i = 0; i < rendererCapabilities.length; i++) {
                RendererCapabilities capabilities = rendererCapabilities[i];
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    ConfigSource3 format = trackGroup.formats[trackIndex];
                    CodecRenderer renderer = (CodecRenderer) capabilities;
                    int support;
                    try {
                        support = renderer.supportsFormat(renderer.codecSelector, format);
                    } catch (CodecQueryException e) {
                        throw SelectionException.forRenderer(e, renderer.index);
                    }
                    // Only the low two bits are compared. A strictly higher level takes the group,
                    // so on equal levels the earlier renderer keeps it, and level 3, the largest
                    // two-bit value, ends the search. Example: levels 1, 2, 2 on renderers 0, 1, 2
                    // send the group to renderer 1.
                    int supportLevel = support & 3;
                    if (supportLevel > bestSupport) {
                        if (supportLevel == 3) {
                            rendererIndex = i;
                            break rendererLoop;
                        }
                        bestSupport = supportLevel;
                        rendererIndex = i;
                    }
                }
            }
            int[] trackFormatSupport;
            // Unassociated groups get an all-zero row; otherwise the chosen renderer is asked
            // again for each format, so the full support value is stored and not just its level.
            if (rendererIndex == rendererCapabilities.length) {
                trackFormatSupport = new int[trackGroup.length];
            } else {
                RendererCapabilities capabilities = rendererCapabilities[rendererIndex];
                trackFormatSupport = new int[trackGroup.length];
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    ConfigSource3 format = trackGroup.formats[trackIndex];
                    CodecRenderer renderer = (CodecRenderer) capabilities;
                    int support;
                    try {
                        support = renderer.supportsFormat(renderer.codecSelector, format);
                    } catch (CodecQueryException e) {
                        throw SelectionException.forRenderer(e, renderer.index);
                    }
                    trackFormatSupport[trackIndex] = support;
                }
            }
            // count is the next free position in that slot, so groups keep their order from
            // trackGroups and the group and support arrays stay aligned.
            int count = rendererTrackGroupCounts[rendererIndex];
            rendererTrackGroups[rendererIndex][count] = trackGroup;
            formatSupport[rendererIndex][count] = trackFormatSupport;
            rendererTrackGroupCounts[rendererIndex]++;
        }
        ComponentArray[] rendererTrackGroupArrays = new ComponentArray[rendererCapabilities.length];
        int[] rendererTrackTypes = new int[rendererCapabilities.length];
        // After trimming, formatSupport[i][g] holds the support row for the g-th group of
        // rendererTrackGroupArrays[i].
        for (int i = 0; i < rendererCapabilities.length; i++) {
            int count = rendererTrackGroupCounts[i];
            rendererTrackGroupArrays[i] = new ComponentArray(Arrays.copyOf(rendererTrackGroups[i], count));
            formatSupport[i] = Arrays.copyOf(formatSupport[i], count);
            rendererTrackTypes[i] = rendererCapabilities[i].trackType;
        }
        int unassociatedCount = rendererTrackGroupCounts[rendererCapabilities.length];
        ComponentArray unassociatedTrackGroupArray = new ComponentArray(Arrays.copyOf(rendererTrackGroups[rendererCapabilities.length], unassociatedCount));
        ResultUtils selector = (ResultUtils) this;
        int length = rendererCapabilities.length;
        SpannableText[] definitions = new SpannableText[length];
        // params is read once, so every choice in this call uses the same snapshot.
        SelectionParameters params = selector.stateRef.get();
        boolean videoSelected = false;
        // In the video pass only type-2 renderers are scored; once one yields a pick,
        // videoSelected stops later type-2 renderers from choosing, and they keep a null
        // definition.
        for (int i = 0; i < length; i++) {
            if (2 == rendererCapabilities[i].trackType) {
                if (!videoSelected) {
                    ComponentArray groups = rendererTrackGroupArrays[i];
                    int[][] groupSupport = formatSupport[i];
                    int maxVideoWidth = params.maxVideoWidth;
                    int maxVideoHeight = params.maxVideoHeight;
                    int maxVideoBitrate = params.maxVideoBitrate;
                    int viewportWidth = params.viewportWidth;
                    int viewportHeight = params.viewportHeight;
                    boolean orientationMayChange = params.viewportOrientationMayChange;
                    boolean exceedConstraints = params.exceedVideoConstraintsIfNecessary;
                    boolean exceedCapabilities = params.exceedRendererCapabilitiesIfNecessary;
                    // Any eligible track scores at least 1, so the first one beats the starting
                    // score of 0; the -1 values only seed the tie-breaks.
                    int selectedTrackIndex = 0;
                    TrackGroup selectedGroup = null;
                    int selectedScore = 0;
                    int selectedPixelCount = -1;
                    int selectedBitrate = -1;
                    for (int groupIndex = 0; groupIndex < groups.size; groupIndex++) {
                        TrackGroup group = groups.components[groupIndex];
                        // viewportTracks starts with every index of the group; a track that the
                        // viewport filter removes cannot count as within constraints.
                        ArrayList<Integer> viewportTracks = new ArrayList<>(group.length);
                        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                            viewportTracks.add(Integer.valueOf(trackIndex));
                        }
                        int maxPixelsToRetain = Integer.MAX_VALUE;
                        // The filter runs only when neither viewport side is Integer.MAX_VALUE.
                        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                                ConfigSource3 format = group.formats[trackIndex];
                                int width = format.width;
                                int height;
                                if (width > 0 && (height = format.height) > 0) {
                                    // Swap the viewport sides when the video could be shown rotated.
                                    int fitWidth;
                                    int fitHeight;
                                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        fitWidth = viewportHeight;
                                        fitHeight = viewportWidth;
                                    } else {
                                        fitWidth = viewportWidth;
                                        fitHeight = viewportHeight;
                                    }
                                    // Cross-multiplying fits the format's aspect ratio into the
                                    // viewport without division. Example: 1920x1080 in a 1280x720
                                    // viewport gives 1920*720 = 1382400 and 1080*1280 = 1382400;
                                    // they are equal, so maxSize is (1280, ceilDivide(1382400,
                                    // 1920)) = (1280, 720).
                                    int scaledWidth = width * fitHeight;
                                    int scaledHeight = height * fitWidth;
                                    Point maxSize;
                                    if (scaledWidth >= scaledHeight) {
                                        maxSize = new Point(fitWidth, BufferConfig.ceilDivide(scaledHeight, width));
                                    } else {
                                        maxSize = new Point(BufferConfig.ceilDivide(scaledWidth, height), fitHeight);
                                    }
                                    int formatWidth = format.width;
                                    int formatHeight = format.height;
                                    int pixelCount = formatWidth * formatHeight;
                                    // A format that reaches 98% of maxSize on both sides may set
                                    // the cap, and the smallest such pixel count wins. With
                                    // maxSize (1280, 720) the thresholds are 1254 and 705, so a
                                    // 1280x720 track sets the cap to 921600.
                                    if (formatWidth >= (int) (maxSize.x * 0.98F) && formatHeight >= (int) (maxSize.y * 0.98F) && pixelCount < maxPixelsToRetain) {
                                        maxPixelsToRetain = pixelCount;
                                    }
                                }
                            }
                            if (maxPixelsToRetain != Integer.MAX_VALUE) {
                                // The walk runs backwards so remove(position) does not shift
                                // positions still to be visited. With a cap of 921600, a track
                                // whose getPixelCount is 2073600 or -1 is dropped. If no format
                                // reached 98%, the cap stays Integer.MAX_VALUE and this block is
                                // skipped.
                                for (int position = viewportTracks.size() - 1; position >= 0; position--) {
                                    int trackIndex = viewportTracks.get(position);
                                    int pixelCount = group.formats[trackIndex].getPixelCount();
                                    if (pixelCount == -1 || pixelCount > maxPixelsToRetain) {
                                        viewportTracks.remove(position);
                                    }
                                }
                            }
                        }
                        int[] trackSupport = groupSupport[groupIndex];
                        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                            // A track is eligible only when hasFlag holds for its support with the
                            // exceedRendererCapabilitiesIfNecessary setting.
                            if (ResultUtils.hasFlag(trackSupport[trackIndex], exceedCapabilities)) {
                                ConfigSource3 format = group.formats[trackIndex];
                                // A width, height or bitrate of -1 passes its limit; the track
                                // must also have survived the viewport filter.
                                boolean withinConstraints = viewportTracks.contains(trackIndex)
                                        && (format.width == -1 || format.width <= maxVideoWidth)
                                        && (format.height == -1 || format.height <= maxVideoHeight)
                                        && (format.bitrate == -1 || format.bitrate <= maxVideoBitrate);
                                // With exceedVideoConstraintsIfNecessary, tracks outside the
                                // limits still compete at score 1 instead of 2. Passing hasFlag
                                // with false adds 1000, so the possible scores are 1, 2, 1001 and
                                // 1002.
                                if (withinConstraints || exceedConstraints) {
                                    int score = withinConstraints ? 2 : 1;
                                    boolean fullySupported = ResultUtils.hasFlag(trackSupport[trackIndex], false);
                                    if (fullySupported) {
                                        score += 1000;
                                    }
                                    boolean selectTrack = score > selectedScore;
                                    // Ties compare pixel count first and fall back to bitrate when
                                    // the pixel counts are equal. A tying track that is
                                    // fullySupported and within constraints needs a positive
                                    // compareWithSentinel result; any other tying track needs a
                                    // negative one. A zero result keeps the earlier track.
                                    if (score == selectedScore) {
                                        int comparison;
                                        if (format.getPixelCount() != selectedPixelCount) {
                                            comparison = ResultUtils.compareWithSentinel(format.getPixelCount(), selectedPixelCount);
                                        } else {
                                            comparison = ResultUtils.compareWithSentinel(format.bitrate, selectedBitrate);
                                        }
                                        selectTrack = fullySupported && withinConstraints ? comparison > 0 : comparison < 0;
                                    }
                                    if (selectTrack) {
                                        selectedBitrate = format.bitrate;
                                        selectedPixelCount = format.getPixelCount();
                                        selectedTrackIndex = trackIndex;
                                        selectedScore = score;
                                        selectedGroup = group;
                                    }
                                }
                            }
                        }
                    }
                    // A null selectedGroup means no track was eligible, which leaves videoSelected
                    // false so a later type-2 renderer can try.
                    definitions[i] = selectedGroup == null ? null : new TrackGroupSelection(selectedGroup, selectedTrackIndex);
                    videoSelected = definitions[i] != null;
                }
                int groupCount = rendererTrackGroupArrays[i].size;
            }
        }
        boolean audioSelected = false;
        boolean textSelected = false;
        // Type-2 renderers fail both inner checks here and keep what the video pass set.
        for (int i = 0; i < length; i++) {
            int trackType = rendererCapabilities[i].trackType;
            if (trackType != 1) {
                if (trackType != 2) {
                    if (trackType != 3) {
                        // Renderers of any type other than 1, 2 or 3 each choose their own track,
                        // with no flag limiting the choice to one renderer. Bit 1 of
                        // selectionFlags scores 2 and otherwise the score is 1, plus 1000 when
                        // hasFlag holds with false; on equal scores the first track is kept.
                        int otherTrackType = rendererCapabilities[i].trackType;
                        ComponentArray groups = rendererTrackGroupArrays[i];
                        int[][] groupSupport = formatSupport[i];
                        boolean exceedCapabilities = params.exceedRendererCapabilitiesIfNecessary;
                        int selectedTrackIndex = 0;
                        int selectedScore = 0;
                        TrackGroup selectedGroup = null;
                        for (int groupIndex = 0; groupIndex < groups.size; groupIndex++) {
                            TrackGroup group = groups.components[groupIndex];
                            int[] trackSupport = groupSupport[groupIndex];
                            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                                if (ResultUtils.hasFlag(trackSupport[trackIndex], exceedCapabilities)) {
                                    int score;
                                    if ((group.formats[trackIndex].selectionFlags & 1) != 0) {
                                        score = 2;
                                    } else {
                                        score = 1;
                                    }
                                    if (ResultUtils.hasFlag(trackSupport[trackIndex], false)) {
                                        score += 1000;
                                    }
                                    if (score > selectedScore) {
                                        selectedTrackIndex = trackIndex;
                                        selectedScore = score;
                                        selectedGroup = group;
                                    }
                                }
                            }
                        }
                        definitions[i] = selectedGroup == null ? null : new TrackGroupSelection(selectedGroup, selectedTrackIndex);
                    } else if (!textSelected) {
                        // This type-3 pass runs only until one type-3 renderer yields a pick.
                        ComponentArray groups = rendererTrackGroupArrays[i];
                        int[][] groupSupport = formatSupport[i];
                        boolean exceedCapabilities = params.exceedRendererCapabilitiesIfNecessary;
                        int selectedTrackIndex = 0;
                        int selectedScore = 0;
                        TrackGroup selectedGroup = null;
                        for (int groupIndex = 0; groupIndex < groups.size; groupIndex++) {
                            TrackGroup group = groups.components[groupIndex];
                            int[] trackSupport = groupSupport[groupIndex];
                            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                                if (ResultUtils.hasFlag(trackSupport[trackIndex], exceedCapabilities)) {
                                    ConfigSource3 format = group.formats[trackIndex];
                                    int flags = format.selectionFlags;
                                    // When isAllowed holds, default scores 6, non-forced 5 and
                                    // forced 4. Otherwise default scores 3 and forced 2 or 1. A
                                    // track that fails isAllowed and is neither default nor forced
                                    // is skipped by continue, even when it is the only track.
                                    boolean isDefault = (flags & 1) != 0;
                                    boolean isForced = (flags & 2) != 0;
                                    int score;
                                    if (ResultUtils.isAllowed(format, null)) {
                                        if (isDefault) {
                                            score = 6;
                                        } else if (!isForced) {
                                            score = 5;
                                        } else {
                                            score = 4;
                                        }
                                    } else if (isDefault) {
                                        score = 3;
                                    } else {
                                        if (!isForced) {
                                            continue;
                                        }
                                        if (ResultUtils.isAllowed(format, null)) {
                                            score = 2;
                                        } else {
                                            score = 1;
                                        }
                                    }
                                    // Adding 1000 puts any track that passes hasFlag with false
                                    // above every track that fails it.
                                    if (ResultUtils.hasFlag(trackSupport[trackIndex], false)) {
                                        score += 1000;
                                    }
                                    if (score > selectedScore) {
                                        selectedScore = score;
                                        selectedTrackIndex = trackIndex;
                                        selectedGroup = group;
                                    }
                                }
                            }
                        }
                        definitions[i] = selectedGroup == null ? null : new TrackGroupSelection(selectedGroup, selectedTrackIndex);
                        textSelected = definitions[i] != null;
                    }
                }
            } else if (!audioSelected) {
                ComponentArray groups = rendererTrackGroupArrays[i];
                int[][] groupSupport = formatSupport[i];
                boolean exceedCapabilities = params.exceedRendererCapabilitiesIfNecessary;
                int selectedScore = 0;
                // The group is kept as an index, where -1 means nothing eligible, and is fetched
                // only after scoring ends.
                int selectedGroupIndex = -1;
                int selectedTrackIndex = -1;
                for (int groupIndex = 0; groupIndex < groups.size; groupIndex++) {
                    TrackGroup group = groups.components[groupIndex];
                    int[] trackSupport = groupSupport[groupIndex];
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        if (ResultUtils.hasFlag(trackSupport[trackIndex], exceedCapabilities)) {
                            ConfigSource3 format = group.formats[trackIndex];
                            int support = trackSupport[trackIndex];
                            boolean isDefault = (format.selectionFlags & 1) != 0;
                            int score;
                            if (ResultUtils.isAllowed(format, null)) {
                                if (isDefault) {
                                    score = 4;
                                } else {
                                    score = 3;
                                }
                            } else if (isDefault) {
                                score = 2;
                            } else {
                                score = 1;
                            }
                            if (ResultUtils.hasFlag(support, false)) {
                                score += 1000;
                            }
                            if (score > selectedScore) {
                                selectedScore = score;
                                selectedGroupIndex = groupIndex;
                                selectedTrackIndex = trackIndex;
                            }
                        }
                    }
                }
                TrackGroupSelection selection;
                if (selectedGroupIndex == -1) {
                    selection = null;
                } else {
                    TrackGroup group = groups.components[selectedGroupIndex];
                    selection = new TrackGroupSelection(group, selectedTrackIndex);
                }
                definitions[i] = selection;
                audioSelected = definitions[i] != null;
            }
        }
        // This runs after all scoring, so a disabled renderer's pick is discarded here. For an
        // enabled renderer, the override is looked up with its trimmed group array as the key.
        for (int i = 0; i < rendererCapabilities.length; i++) {
            if (this.disabledRenderers.get(i)) {
                definitions[i] = null;
            } else {
                ComponentArray groups = rendererTrackGroupArrays[i];
                Map<ComponentArray, OverrideHolder> override = this.overrides.get(i);
                // Selection overrides are not supported.
                if ((override == null ? null : override.get(groups)) != null) {
                    throw new NoSuchMethodError();
                }
            }
        }
        SquadLayoutData squadLayoutData = new SquadLayoutData(rendererTrackTypes, rendererTrackGroupArrays, mixedMimeTypeAdaptationSupport, formatSupport, unassociatedTrackGroupArray);
        RendererConfig[] rendererConfigs = new RendererConfig[rendererCapabilities.length];
        for (int i = 0; i < rendererCapabilities.length; i++) {
            // Each renderer with a pick gets RendererConfig.DEFAULT and each without one gets
            // null, so configs and definitions line up by index.
            rendererConfigs[i] = definitions[i] != null ? RendererConfig.DEFAULT : null;
        }
        return new SelectionResult(trackGroups, new TrackGroupArray(definitions), squadLayoutData, rendererConfigs);
    }
}
