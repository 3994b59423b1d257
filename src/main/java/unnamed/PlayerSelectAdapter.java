/*
 * RecyclerView adapter for choosing a captain, a vice-captain and an impact player from a list of
 * players. The constructor copies each SportsItem into a ContestWithFlags whose three flags record
 * captain, vice-captain and impact status. Binding shows the name, team, role, points and jersey,
 * and wires three buttons that set a flag and call the matching change method. Outside captainMode
 * those methods keep each flag on at most one row and rebind every row; in both modes they then
 * forward the change to the outer listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

public class PlayerSelectAdapter extends RecyclerView.Adapter
        implements PlayerViewHolder.PlayerSelectListener {

    /**
     * Built once in the constructor; the flags on these wrappers are the selection state that the
     * getters and change methods read and write.
     */
    public final List<ContestWithFlags> items;
    public PlayerViewHolder.PlayerSelectListener listener;

    /**
     * Row positions that show the selected overlay; they are set only in the constructor.
     */
    public int captainIndex;
    public int viceCaptainIndex;
    public int impactIndex;
    /**
     * Sets the view type (2 when true, 1 when false) and is read directly by the change methods to
     * decide whether to enforce single selection.
     */
    public boolean captainMode;

    public PlayerSelectAdapter(Context context, PlayerViewHolder.PlayerSelectListener listener,
                               List<SportsItem> items, int captainIndex, int viceCaptainIndex,
                               int impactIndex, boolean captainMode) {
        this.listener = listener;
        this.captainMode = captainMode;
        this.captainIndex = captainIndex;
        this.viceCaptainIndex = viceCaptainIndex;
        this.impactIndex = impactIndex;
        this.items = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Flags map as captain, vice-captain, impact. Combinations this chain does not match,
            // such as captain with power player or all three set, start with every flag false.
            if (items.get(i).isCaptain && !items.get(i).isViceCaptain && !items.get(i).powerPlayer) {
                this.items.add(new ContestWithFlags(items.get(i), true, false, false));
            } else if (!items.get(i).isCaptain && !items.get(i).isViceCaptain &&
                    items.get(i).powerPlayer) {
                this.items.add(new ContestWithFlags(items.get(i), false, false, true));
            } else if (!items.get(i).isCaptain && items.get(i).isViceCaptain &&
                    !items.get(i).powerPlayer) {
                this.items.add(new ContestWithFlags(items.get(i), false, true, false));
            } else if (items.get(i).isCaptain && items.get(i).isViceCaptain &&
                    !items.get(i).powerPlayer) {
                this.items.add(new ContestWithFlags(items.get(i), true, true, false));
            } else if (!items.get(i).isCaptain && items.get(i).isViceCaptain &&
                    items.get(i).powerPlayer) {
                this.items.add(new ContestWithFlags(items.get(i), false, true, true));
            } else {
                this.items.add(new ContestWithFlags(items.get(i), false, false, false));
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelpers.inflateWithAttach(parent, R.layout.bs_row_player_select, parent, false);
        return new PlayerViewHolder(view, this);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int p) {
        final int position = p;
        final PlayerViewHolder holder = (PlayerViewHolder) viewHolder;
        final ContestWithFlags item = items.get(position);

        holder.nameText.setText(item.getPlayerName());

        String role;
        // Role codes "1" to "4" become GK, DEF, MID and FWD; any other code gives an empty role,
        // so the info line reads e.g. "Team - ".
        switch (item.getRole()) {
            case "1":
                role = "GK";
                break;
            case "3":
                role = "MID";
                break;
            case "4":
                role = "FWD";
                break;
            case "2":
                role = "DEF";
                break;
            default:
                role = "";
        }
        holder.infoText.setText(item.getTeamName().concat(" - ").concat(role));

        holder.pointsText.setText(String.valueOf(item.getPoints()).concat(" pts"));

        // The jersey file name, or default.png when the item has none, is appended to the prefix
        // built from these arguments.
        String url = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");

        String jersey = item.getImageUrl();
        if (jersey == null) {
            jersey = "default.png";
        } else {
            jersey = item.getImageUrl();
        }
        url = url.concat(jersey);

        DisplayUtils.loadImageWithLogoFallback(holder.imageView, url);

        // The holder keeps the bound item, so the click handlers read its flags at click time, not
        // at bind time.
        holder.item = item;

        holder.setCaptain(item.flagOne);
        holder.setViceCaptain(holder.item.flagTwo);
        holder.setImpact(holder.item.flagThree);

        holder.captainButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Outside captainMode the view type is 1, so this always passes true; in
                // captainMode it passes the inverse of the flag, e.g. false for a row already
                // marked captain.
                holder.setCaptain(!holder.item.flagOne || getItemViewType(position) != 2);
                onCaptainChanged(holder.item, position, items);
            }
        });

        holder.viceCaptainButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                holder.setViceCaptain(!holder.item.flagTwo || getItemViewType(position) != 2);
                onViceCaptainChanged(holder.item, position, items);
            }
        });

        holder.impactButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                holder.setImpact(!holder.item.flagThree || getItemViewType(position) != 2);
                onImpactPlayerChanged(holder.item, position, items);

            }
        });

        // The overlay follows the three constructor indices, compared with the bind position, not
        // the live flags.
        if (captainIndex == position || viceCaptainIndex == position
                || impactIndex == position) {
            holder.selectedOverlay.setVisibility(View.VISIBLE);
        } else {
            holder.selectedOverlay.setVisibility(View.GONE);
        }

    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * Collects the wrappers with flagOne set, in adapter order, and is empty when none are set;
     * the next two getters do the same for flagTwo and flagThree.
     */
    public List<SportsItem> getCaptains() {
        List<SportsItem> captains = new ArrayList<>();
        for (ContestWithFlags _items : items) {
            if (_items.flagOne) captains.add(_items);
        }
        return captains;
    }

    public List<SportsItem> getViceCaptains() {
        List<SportsItem> viceCaptains = new ArrayList<>();
        for (ContestWithFlags items2 : items) {
            if (items2.flagTwo) viceCaptains.add(items2);
        }
        return viceCaptains;
    }

    public List<SportsItem> getImpactPlayers() {
        List<SportsItem> impactPlayers = new ArrayList<>();
        for (ContestWithFlags contestWithFlags : items) {
            if (contestWithFlags.flagThree) impactPlayers.add(contestWithFlags);
        }
        return impactPlayers;
    }

    @Override
    public void onCaptainChanged(ContestWithFlags item, int position, List<ContestWithFlags> selected) {
        getCaptains();

        // Outside captainMode, clearing flagOne on every other row leaves at most one captain, and
        // notifyDataSetChanged rebinds all rows so their buttons match; in captainMode the flags
        // are left as they are.
        if (!captainMode) {
            for (ContestWithFlags contestWithFlags : items) {
                if (!contestWithFlags.equals(item) && contestWithFlags.flagOne) {
                    contestWithFlags.flagOne = false;
                } else if (contestWithFlags.equals(item) && item.flagOne) {
                    contestWithFlags.flagOne = true;
                }
            }
            notifyDataSetChanged();
        }

        // The outer listener is told in both modes, with the adapter's full item list as the third
        // argument.
        listener.onCaptainChanged(item, position, selected);
    }

    @Override
    public void onViceCaptainChanged(ContestWithFlags item, int position, List<ContestWithFlags> selected) {
        getViceCaptains();

        // The same single-selection pass as for captains, applied to flagTwo.
        if (!captainMode) {
            for (ContestWithFlags items2 : items) {
                if (!items2.equals(item) && items2.flagTwo) {
                    items2.flagTwo = false;
                } else if (items2.equals(item) && item.flagTwo) {
                    items2.flagTwo = true;
                }
            }
            notifyDataSetChanged();
        }

        listener.onViceCaptainChanged(item, position, selected);
    }

    @Override
    public void onImpactPlayerChanged(ContestWithFlags item, int position, List<ContestWithFlags> selected) {
        getImpactPlayers();

        // The same pass applied to flagThree, leaving at most one impact player.
        if (!captainMode) {
            for (ContestWithFlags contestWithFlags : items) {
                if (!contestWithFlags.equals(item) && contestWithFlags.flagThree) {
                    contestWithFlags.flagThree = false;
                } else if (contestWithFlags.equals(item) && item.flagThree) {
                    contestWithFlags.flagThree = true;
                }
            }
            notifyDataSetChanged();
        }

        listener.onImpactPlayerChanged(item, position, selected);
    }

    @Override
    public int getItemViewType(int position) {
        // The buttons' click handlers compare this value against 2, so it decides how they set the
        // flags.
        if (captainMode) {
            return 2;
        } else {
            return 1;
        }
    }
}
