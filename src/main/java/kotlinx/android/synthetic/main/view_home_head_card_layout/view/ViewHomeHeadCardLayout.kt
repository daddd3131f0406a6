package kotlinx.android.synthetic.main.view_home_head_card_layout.view

import android.view.View
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.view.CardViewFive

// Hand-written stand-in for the synthetic view accessors of view_home_head_card_layout.xml.
val View.cardFive1: CardViewFive get() = findViewById<CardViewFive>(R.id.cardFive1)
val View.cardFive2: CardViewFive get() = findViewById<CardViewFive>(R.id.cardFive2)
val View.cardFive3: CardViewFive get() = findViewById<CardViewFive>(R.id.cardFive3)
val View.cardFive4: CardViewFive get() = findViewById<CardViewFive>(R.id.cardFive4)
val View.cardFive5: CardViewFive get() = findViewById<CardViewFive>(R.id.cardFive5)
val View.cardFive6: CardViewFive get() = findViewById<CardViewFive>(R.id.cardFive6)
