/*
 * Shows a modal bottom-sheet menu of tappable text rows, each of which passes a fixed route string
 * to onNavigate, while closing the sheet by swipe or outside tap calls onDismiss. A tap only calls
 * onNavigate and never onDismiss, so the caller decides whether to hide the sheet after
 * navigating. currentScreen only decides which rows are hidden.
 */
package com.apps.wallpapers2024.ui.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AppMenu(
    currentScreen: String,
    onDismiss: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // screenHeightDp comes from the current configuration in dp, so halving the Dp value below
    // gives half the screen, e.g. an 800 dp tall screen yields a 400 dp box.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    val context = LocalContext.current

    // The 16 dp horizontal padding insets the whole sheet on both sides, separate from the 16 dp
    // inner padding of the Column.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(screenHeight / 2)  // Ajusta la altura al 50% de la pantalla
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // currentScreen is matched against screen names such as "CategoryScreen", while
                // the string sent on tap is a different route such as "categories". The row for
                // the screen already shown is left out, and any other value shows it.
                if (currentScreen != "CategoryScreen") {
                    Text(
                        "Categor\u00edes",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onNavigate("categories") }
                            .padding(8.dp),
                        style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp)
                    )
                }
                if (currentScreen != "FavoritesScreen") {
                    Text(
                        "Favorites",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onNavigate("favorites") }
                            .padding(8.dp),
                        style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp)
                    )
                }
                // These last three rows appear whatever currentScreen holds, so the menu lists
                // three to five rows.
                Text(
                    "Upload Background",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onNavigate("upload") }
                        .padding(8.dp),
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp)
                )
                Text(
                    "Change Theme",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onNavigate("changeTheme") }
                        .padding(8.dp),
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp)
                )
                Text(
                    "Privacy Policy",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onNavigate("privacy") }
                        .padding(8.dp),
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp)
                )
            }
        }
    }
}
