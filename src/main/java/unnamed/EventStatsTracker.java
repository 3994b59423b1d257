/*
 * Keeps per-filter audience state for one app id and serializes it into an AudienceResultProto.
 * Filter ids index two bit sets, one of result values and one marking which results are valid.
 * They also index a map of latest event times and a map of sequence time lists, all in seconds.
 * applyUpdate folds one FilterUpdate into that state, and buildProto snapshots it together with
 * the new-audience flag and any previous data. A tracker is either new with empty state or
 * restored from stored data.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventStatsTracker {
   public final AudienceEvaluator owner;
   public String appId;
   /**
    * True only for a tracker built empty; buildProto reports it as the new-audience flag.
    */
   public boolean active;
   public BitSet boolValues;
   public BitSet boolSet;
   public Map<Integer, Long> lastTimestamps;
   public Map<Integer, List<Long>> timestampHistory;
   /**
    * Previously stored data, null for a new tracker; buildProto emits it as the previous-data
    * field when present.
    */
   public ResultDataProto config;

   public EventStatsTracker(AudienceEvaluator owner, String appId, TrackerAccess access) {
      this.owner = owner;
      this.appId = appId;
      this.active = true;
      this.boolValues = new BitSet();
      this.boolSet = new BitSet();
      this.lastTimestamps = new ArrayMap<>();
      this.timestampHistory = new ArrayMap<>();
   }

   /**
    * Restores a tracker from stored data. The bit sets and the lastTimestamps map are kept as
    * passed, so later updates change the caller's objects, and timestamps must be an ArrayMap
    * because it is cast to one. Each stored time becomes a one-element history; for example, {3:
    * 1700} turns into {3: [1700]}.
    */
   public EventStatsTracker(AudienceEvaluator owner, String appId, ResultDataProto config, BitSet boolValues, BitSet boolSet, Map lastTimestamps, Map timestamps, TrackerAccess access) {
      this.owner = owner;
      this.appId = appId;
      this.boolValues = boolValues;
      this.boolSet = boolSet;
      this.lastTimestamps = lastTimestamps;
      this.timestampHistory = new ArrayMap<>();
      Iterator iterator = ((ArrayMap) timestamps).keySet().iterator();

      // each stored timestamp starts its own history list
      while (iterator.hasNext()) {
         Integer key = (Integer) iterator.next();
         List<Long> history = new ArrayList<>();
         history.add((Long) ((ArrayMap) timestamps).get(key));
         this.timestampHistory.put(key, history);
      }

      this.active = false;
      this.config = config;
   }

   /**
    * Assembles the result message for the given audience id from the tracker's current state,
    * nesting a freshly built ResultDataProto as the current data.
    */
   public final AudienceResultProto buildProto(int audienceId) {
      GeneratedMessageLite.Builder resultBuilder = AudienceResultProto.newBuilder();
      // Protobuf-lite builder step repeated before each setter: if the builder was already built,
      // copyOnWrite runs and the flag is reset before the next change.
      if (resultBuilder.isBuilt) {
         resultBuilder.copyOnWrite();
         resultBuilder.isBuilt = false;
      }

      AudienceResultProto.setAudienceId((AudienceResultProto) resultBuilder.instance, audienceId);
      boolean active = this.active;
      if (resultBuilder.isBuilt) {
         resultBuilder.copyOnWrite();
         resultBuilder.isBuilt = false;
      }

      AudienceResultProto.setNewAudience((AudienceResultProto) resultBuilder.instance, active);
      ResultDataProto previous = this.config;
      if (previous != null) {
         if (resultBuilder.isBuilt) {
            resultBuilder.copyOnWrite();
            resultBuilder.isBuilt = false;
         }

         AudienceResultProto.setPreviousData((AudienceResultProto) resultBuilder.instance, previous);
      }

      GeneratedMessageLite.Builder dataBuilder = ResultDataProto.newBuilder();
      // Each BitSet is packed into a list of longs; boolValues becomes the result bits and boolSet
      // the validity bits.
      List bits = AudienceUtils.toLongList(this.boolValues);
      if (dataBuilder.isBuilt) {
         dataBuilder.copyOnWrite();
         dataBuilder.isBuilt = false;
      }

      ResultDataProto.setResultBits((ResultDataProto) dataBuilder.instance, bits);
      bits = AudienceUtils.toLongList(this.boolSet);
      if (dataBuilder.isBuilt) {
         dataBuilder.copyOnWrite();
         dataBuilder.isBuilt = false;
      }

      ResultDataProto.setValidityBits((ResultDataProto) dataBuilder.instance, bits);
      Object timestamps;
      // A null map passes a null list to setFilterTimestamps, while a null history map further
      // down yields an empty list.
      if (this.lastTimestamps == null) {
         timestamps = null;
      } else {
         timestamps = new ArrayList(this.lastTimestamps.size());
         Iterator keys = this.lastTimestamps.keySet().iterator();

         while (keys.hasNext()) {
            // Produces one FilterTimestampProto per filter, holding that filter's latest time in
            // seconds.
            int filterId = (Integer) keys.next();
            GeneratedMessageLite.Builder timestampBuilder = FilterTimestampProto.newBuilder();
            if (timestampBuilder.isBuilt) {
               timestampBuilder.copyOnWrite();
               timestampBuilder.isBuilt = false;
            }

            FilterTimestampProto.setIndex((FilterTimestampProto) timestampBuilder.instance, filterId);
            long timestamp = this.lastTimestamps.get(filterId);
            if (timestampBuilder.isBuilt) {
               timestampBuilder.copyOnWrite();
               timestampBuilder.isBuilt = false;
            }

            FilterTimestampProto.setTimestamp((FilterTimestampProto) timestampBuilder.instance, timestamp);
            ((List) timestamps).add((FilterTimestampProto) timestampBuilder.build());
         }
      }

      if (dataBuilder.isBuilt) {
         dataBuilder.copyOnWrite();
         dataBuilder.isBuilt = false;
      }

      ResultDataProto.setFilterTimestamps((ResultDataProto) dataBuilder.instance, (List) timestamps);
      if (this.timestampHistory == null) {
         timestamps = Collections.emptyList();
      } else {
         ArrayList sequences = new ArrayList(this.timestampHistory.size());
         Iterator keys = this.timestampHistory.keySet().iterator();

         while (keys.hasNext()) {
            Integer key = (Integer) keys.next();
            GeneratedMessageLite.Builder sequenceBuilder = SequenceTimestampsProto.newBuilder();
            int filterId = key;
            if (sequenceBuilder.isBuilt) {
               sequenceBuilder.copyOnWrite();
               sequenceBuilder.isBuilt = false;
            }

            SequenceTimestampsProto.setIndex((SequenceTimestampsProto) sequenceBuilder.instance, filterId);
            List history = (List) this.timestampHistory.get(key);
            // A filter whose list is null still gets an entry, but it carries only the index.
            if (history != null) {
               // Sorts the stored list in place, so the tracker's own history stays sorted after
               // this call.
               Collections.sort(history);
               if (sequenceBuilder.isBuilt) {
                  sequenceBuilder.copyOnWrite();
                  sequenceBuilder.isBuilt = false;
               }

               SequenceTimestampsProto.setTimestamps((SequenceTimestampsProto) sequenceBuilder.instance, history);
            }

            sequences.add((SequenceTimestampsProto) sequenceBuilder.build());
         }

         timestamps = sequences;
      }

      if (dataBuilder.isBuilt) {
         dataBuilder.copyOnWrite();
         dataBuilder.isBuilt = false;
      }

      ResultDataProto.setSequenceTimestamps((ResultDataProto) dataBuilder.instance, (List) timestamps);
      if (resultBuilder.isBuilt) {
         resultBuilder.copyOnWrite();
         resultBuilder.isBuilt = false;
      }

      AudienceResultProto.setCurrentData((AudienceResultProto) resultBuilder.instance, (ResultDataProto) dataBuilder.build());
      return (AudienceResultProto) resultBuilder.build();
   }

   /**
    * Folds one update into the state; each part of the update applies only when its field is
    * non-null.
    */
   public final void applyUpdate(FilterUpdate update) {
      int filterId = update.filterId();
      Boolean flag = update.validityBit;
      if (flag != null) {
         this.boolSet.set(filterId, flag);
      }

      flag = update.valueBit;
      if (flag != null) {
         this.boolValues.set(filterId, flag);
      }

      List history;
      long seconds;
      if (update.eventTimeMs != null) {
         Long previous = this.lastTimestamps.get(filterId);
         // Integer division to whole seconds, keeping the largest value seen; for example, a
         // stored 1700 and eventTimeMs 1699999 give 1699, which is ignored.
         seconds = update.eventTimeMs / 1000L;
         if (previous == null || seconds > previous) {
            this.lastTimestamps.put(filterId, seconds);
         }
      }

      if (update.sequenceTimeMs != null) {
         history = (List) this.timestampHistory.get(filterId);
         if (history == null) {
            history = new ArrayList();
            this.timestampHistory.put(filterId, history);
         }

         // resetsSequence always clears the list, whereas clearsHistory clears it only when the
         // feature and the dedupe flag are both on.
         if (update.resetsSequence()) {
            history.clear();
         }

         if (AudienceFeature.enabled() && this.owner.host.config.isEnabledFor(this.appId, ConfigKeys.AUDIENCE_DEDUPE_FLAG) && update.clearsHistory()) {
            history.clear();
         }

         // With dedupe on, a second value already in the list is not added again and the method
         // returns; otherwise the value is appended. For example, history [5] plus 5400 ms stays
         // [5] with dedupe and becomes [5, 5] without.
         if (AudienceFeature.enabled() && this.owner.host.config.isEnabledFor(this.appId, ConfigKeys.AUDIENCE_DEDUPE_FLAG)) {
            seconds = update.sequenceTimeMs / 1000L;
            if (!history.contains(seconds)) {
               history.add(seconds);
            }
            return;
         }

         history.add(update.sequenceTimeMs / 1000L);
      }
   }
}
