/*
 * Handles the xpboost command for players: it checks that the held item is armour, parses one
 * percentage from 1 to 100, swaps any existing XP lore line for a new one and writes the item back
 * into the hand. The lore line it writes is the one ZalroTia later finds and parses when
 * experience is gained.
 */
package zalroTia;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandManager implements CommandExecutor {

	/**
	 * Gives access to the armour check and the XP lore lookup.
	 */
	ZalroTia plugin;
	
	public CommandManager(ZalroTia plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("§6[ZalroTia]§7 Only players can do this.");
			return true;
		}
		Player p = (Player) sender;
		//Player commands
		if (command.getName().equalsIgnoreCase("xpboost") && args.length == 1){
			ItemStack item = p.getInventory().getItemInHand();
			
			if(!plugin.isArmour(item)){
				p.sendMessage("§6[ZalroTia]§7 This is not a armorpart.");
				return true;
			}
			
			ItemMeta meta = item.getItemMeta();
			List<String> lore = meta.getLore();
			if(lore == null){
				lore = new LinkedList<String>();
			}
			
			int percent = 0;
			try{
				percent = Integer.parseInt(args[0]);
			}catch(NumberFormatException x){
				p.sendMessage("§6[ZalroTia]§7 This is not a correct amount!");
				return true;
			}
			
			if(percent <= 0){
				p.sendMessage("§6[ZalroTia]§7 The amount has to be greater than 0.");
				return true;
			}else if(percent > 100){
				p.sendMessage("§6[ZalroTia]§7 The amount has to be smaller than 100.");
				return true;
			}
			
			// The old XP line is removed by index first, so applying 30 and then 50 leaves a
			// single "50% XP" line instead of two; lookups only read the first match.
			if(plugin.getXpEnchantLoreId(item) > -1){
				lore.remove(plugin.getXpEnchantLoreId(item));
			}
			
			// The two-character colour prefix here is exactly what getXpEnchant strips before
			// parsing the number.
			lore.add("§7"+percent+"% XP");
			meta.setLore(lore);
			item.setItemMeta(meta);
			p.getInventory().setItemInHand(item);
			p.sendMessage("§6[ZalroTia]§7 Added "+percent+"% XP-Boost to this armorpart.");
			return true;
		}
		return false;
	}
}
